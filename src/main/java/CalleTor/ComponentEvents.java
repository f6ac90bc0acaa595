package CalleTor;

/**
 * The callbacks a component session raises into its event target.
 */
public interface ComponentEvents
{
	void a(int a, boolean[] b);

	void a(int a);

	void a(String a, int b, int c, String d, boolean[] e);

	void a(String[] a, boolean[] b);

	void a(byte[] a, String b, long c, int d);
}

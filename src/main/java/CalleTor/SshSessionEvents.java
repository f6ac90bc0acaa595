/*
 * Declares the callbacks an SshSession's event target receives; the methods share short names and
 * differ only by parameter types, and SshSessionListener extends this interface without adding
 * any.
 */
package CalleTor;

/**
 * The callbacks an SSH session raises into its event target.
 */
public interface SshSessionEvents
{
	void a(int a, String b);

	void a(String a, int b, String c);

	void b(int a, String b);

	void c(int a, String b);

	void a(int a, String b, String c);

	void a(String a);

	void a(String a, byte[] b, boolean c);

	void b(String a);

	void c(String a);

	void d(String a);

	void a(String a, String b, byte[] c, boolean[] d);

	void b(String a, String b, byte[] c, boolean[] d);

	void a(String a, String b, byte[] c);

	void a(String[] a);

	void a(String a, String b, String c, String[] d, boolean e);

	void a(byte[] a, String b, String c, String d, String e, String f, boolean[] g);

	void e(String a);
}

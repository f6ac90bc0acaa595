package CalleTor;

/**
 * The coded processing error under its short name.
 */
public class vla extends ProcessingException
{
	public vla(int a, String b)
	{
		super(a, b);
	}
}

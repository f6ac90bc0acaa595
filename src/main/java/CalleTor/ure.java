package CalleTor;

/**
 * An unchecked wrapper around a vla, with its message.
 */
public class ure extends RuntimeException
{
	public ure(vla a)
	{
		super(a.getMessage(), a);
	}
}

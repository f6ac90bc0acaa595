package CalleTor;

/**
 * An unchecked wrapper around a ProcessingException, with its message.
 */
public class ure extends RuntimeException
{
	public ure(ProcessingException a)
	{
		super(a.getMessage(), a);
	}
}

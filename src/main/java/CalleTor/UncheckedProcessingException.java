package CalleTor;

/**
 * An unchecked wrapper around a ProcessingException, with its message.
 */
public class UncheckedProcessingException extends RuntimeException
{
	public UncheckedProcessingException(ProcessingException cause)
	{
		super(cause.getMessage(), cause);
	}
}

package CalleTor;

/**
 * The option setter of a component session.
 */
public interface up
{
	void a(String a) throws ProcessingException;
}

package CalleTor;

/**
 * The option setter of a component session.
 */
public interface ComponentOptions
{
	void setOptions(String options) throws ProcessingException;
}

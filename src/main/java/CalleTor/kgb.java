package CalleTor;

/**
 * ProviderErrors under its short name.
 */
public class kgb extends ProviderErrors
{
	public static CoreException a(Message a)
	{
		return create(a);
	}
}

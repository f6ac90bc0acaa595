package CalleTor;

/**
 * Message under its short name: b(pattern, args) formats, b() builds.
 */
public class mse extends Message
{
	protected mse(String a, Object... b)
	{
		super(a, b);
	}

	public static mse b(String a, Object... b)
	{
		return new mse(a, b);
	}

	public mse b()
	{
		return this;
	}
}

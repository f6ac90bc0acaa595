package CalleTor;

/**
 * LiteralType under its short name.
 */
public final class mub
{
	public static final LiteralType STRING = LiteralType.STRING;
	public static final LiteralType NUMBER = LiteralType.NUMBER;

	private mub()
	{
	}
}

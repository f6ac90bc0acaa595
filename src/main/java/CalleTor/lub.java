package CalleTor;

/**
 * Literal under its short name.
 */
public class lub extends Literal
{
	public lub(kub a)
	{
		super(a);
	}

	public lub(LiteralType a, String b)
	{
		super(a, b);
	}
}

package CalleTor;

/**
 * A typed constant value: a is its type, b its text; a(d) gives the text, or d when there is none.
 */
public class kub
{
	final LiteralType a;
	final String b;

	public kub(LiteralType a, String b)
	{
		this.a = a;
		this.b = b;
	}

	public String a(String a)
	{
		return b == null ? a : b;
	}
}

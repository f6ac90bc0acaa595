package CalleTor;

/**
 * ExpressionConverter under its short name: a converts, b matches.
 */
public interface wfc extends ExpressionConverter
{
	Expression a(brb a) throws Exception;

	boolean b(brb a);

	@Override
	default Expression convert(Node a) throws Exception
	{
		return a(a);
	}

	@Override
	default boolean matches(Node a)
	{
		return b(a);
	}
}

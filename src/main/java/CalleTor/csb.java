package CalleTor;

/**
 * FunctionExpression under its short name, built without a location (-1): c() is the name, d() the
 * alias, m() whether there is one, o() the arguments.
 */
public class csb extends FunctionExpression
{
	public csb(String a, ExpressionList<Expression> b)
	{
		super(a, null, -1, b);
	}

	public csb(String a, String b, ExpressionList<Expression> c)
	{
		super(a, b, -1, c);
	}

	public String c()
	{
		return getName();
	}

	public String d()
	{
		return getAlias();
	}

	public boolean m()
	{
		return getAlias() != null;
	}

	public ExpressionList<Expression> o()
	{
		return getArguments();
	}
}

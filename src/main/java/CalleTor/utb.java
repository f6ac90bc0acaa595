package CalleTor;

/**
 * The base of the statements: a() the kind that picks its visitor (null when none), b() the
 * expressions it holds, in order.
 */
public class utb
{
	private final qpb a;
	private final ExpressionList<Expression> b = new ExpressionList<>();

	public utb(qpb a)
	{
		this.a = a;
	}

	public qpb a()
	{
		return a;
	}

	public ExpressionList<Expression> b()
	{
		return b;
	}
}

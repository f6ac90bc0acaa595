package CalleTor;

/**
 * The base of the statements: getKind() the kind that picks its visitor (null when none),
 * getExpressions() the expressions it holds, in order.
 */
public class SqlStatement
{
	private final StatementKind kind;
	private final ExpressionList<Expression> expressions = new ExpressionList<>();

	public SqlStatement(StatementKind kind)
	{
		this.kind = kind;
	}

	public StatementKind getKind()
	{
		return kind;
	}

	public ExpressionList<Expression> getExpressions()
	{
		return expressions;
	}
}

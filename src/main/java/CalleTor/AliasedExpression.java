package CalleTor;

/**
 * An expression named by an alias: the name is the alias, getExpression() the expression.
 */
public class AliasedExpression extends Expression
{
	private final Expression expression;

	public AliasedExpression(String alias, Expression expression)
	{
		super(alias);
		this.expression = expression;
	}

	public Expression getExpression()
	{
		return expression;
	}
}

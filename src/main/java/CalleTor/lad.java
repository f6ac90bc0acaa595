package CalleTor;

/**
 * The root visitor: walks the expressions of a query's statement, a select's columns and where,
 * into functions, aliased expressions and both sides of comparisons, and throws at the first
 * operator expression (BinaryExpression) it finds.
 */
public class lad
{
	public void a(QueryCommand a) throws CoreException
	{
		SqlStatement s = a.getStatement();
		for(Expression e : s.getExpressions())
			a(e);
		if(s instanceof SelectQuery)
		{
			SelectQuery q = (SelectQuery)s;
			if(q.getColumns() != null)
				for(Object e : q.getColumns())
					a((Expression)e);
			a(q.getWhere());
		}
	}

	private void a(Expression a) throws CoreException
	{
		if(a instanceof BinaryExpression)
			throw ProviderErrors.create(Message.format("The operator '{0}' is not supported.", ((BinaryExpression)a).getOperator()).build());
		if(a instanceof AliasedExpression)
			a(((AliasedExpression)a).getExpression());
		if(a instanceof Comparison)
		{
			a(((Comparison)a).getLeft());
			for(Expression e : ((Comparison)a).getValues())
				a(e);
		}
		if(a instanceof FunctionExpression)
		{
			for(Expression e : ((FunctionExpression)a).getArguments())
			{
				// CASE keeps an empty first operand
				if(e != null)
					a(e);
			}
		}
	}
}

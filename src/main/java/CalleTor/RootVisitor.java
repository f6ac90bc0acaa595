package CalleTor;

/**
 * The root visitor: walks the expressions of a query's statement, a select's columns and where,
 * into functions, aliased expressions and both sides of comparisons, and throws at the first
 * operator expression (BinaryExpression) it finds.
 */
public class RootVisitor
{
	public void visit(QueryCommand query) throws CoreException
	{
		SqlStatement statement = query.getStatement();
		for(Expression e : statement.getExpressions())
			visit(e);
		if(statement instanceof SelectQuery)
		{
			SelectQuery select = (SelectQuery)statement;
			if(select.getColumns() != null)
				for(Object e : select.getColumns())
					visit((Expression)e);
			visit(select.getWhere());
		}
	}

	private void visit(Expression expression) throws CoreException
	{
		if(expression instanceof BinaryExpression)
			throw ProviderErrors.create(Message.format("The operator '{0}' is not supported.", ((BinaryExpression)expression).getOperator()).build());
		if(expression instanceof AliasedExpression)
			visit(((AliasedExpression)expression).getExpression());
		if(expression instanceof Comparison)
		{
			visit(((Comparison)expression).getLeft());
			for(Expression e : ((Comparison)expression).getValues())
				visit(e);
		}
		if(expression instanceof FunctionExpression)
		{
			for(Expression e : ((FunctionExpression)expression).getArguments())
			{
				// CASE keeps an empty first operand
				if(e != null)
					visit(e);
			}
		}
	}
}

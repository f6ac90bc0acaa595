package CalleTor;

/**
 * The root visitor: walks the expressions of a query's statement, into functions and aliased
 * expressions, and throws at the first operator expression (dtb) it finds.
 */
public class lad
{
	public void a(QueryCommand a) throws CoreException
	{
		for(asb e : a.getStatement().b())
			a(e);
	}

	private void a(asb a) throws CoreException
	{
		if(a instanceof dtb)
			throw kgb.a(mse.b("The operator '{0}' is not supported.", ((dtb)a).a()).b());
		if(a instanceof ctb)
			a(((ctb)a).a());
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

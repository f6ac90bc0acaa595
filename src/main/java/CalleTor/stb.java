package CalleTor;

/**
 * SelectQuery under its short name: c(columns), b(table), b(top count), a(order by list).
 */
public class stb extends SelectQuery
{
	public stb(StatementKind a)
	{
		super(a);
	}

	public void c(ExpressionList a)
	{
		setColumns(a);
	}

	public void b(xtb a)
	{
		setFromClause(new FromClause(a));
	}

	public void b(Literal a)
	{
		setTop(a);
	}

	public void a(ExpressionList a)
	{
		setOrderBy(a);
	}
}

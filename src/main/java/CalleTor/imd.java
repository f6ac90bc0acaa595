package CalleTor;

import java.util.List;

/**
 * The base visitor of one kind of statement: b(statement, context) hands a statement that a(statement)
 * picks to a(statement, context) and any other one to the visitor given; c collects the errors.
 */
public abstract class imd
{
	private final StatementKind a;
	private final xnb b;
	protected final List<Exception> c;

	protected imd(StatementKind a, xnb b, List<Exception> c)
	{
		this.a = a;
		this.b = b;
		this.c = c;
	}

	public abstract void a(SqlStatement a, rld b);

	protected abstract boolean a(SqlStatement a);

	public void b(SqlStatement a, rld b)
	{
		if(a(a))
			a(a, b);
		else
			this.b.a(a, b);
	}

	/** True when the statement is of this visitor's kind. */
	protected boolean c(SqlStatement a)
	{
		return this.a == a.getKind();
	}
}

package CalleTor;

/**
 * An expression named by an alias: the name is the alias, a() the expression.
 */
public class ctb extends Expression
{
	private final Expression a;

	public ctb(String a, Expression b)
	{
		super(a);
		this.a = b;
	}

	public Expression a()
	{
		return a;
	}
}

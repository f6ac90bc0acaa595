package CalleTor;

/**
 * An expression named by an alias: the name is the alias, a() the expression.
 */
public class ctb extends Expression
{
	private final asb a;

	public ctb(String a, asb b)
	{
		super(a);
		this.a = b;
	}

	public asb a()
	{
		return a;
	}
}

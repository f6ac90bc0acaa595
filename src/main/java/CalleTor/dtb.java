package CalleTor;

/**
 * A binary operator expression: a() the operator, c() the left operand, d() the right one.
 */
public class dtb extends Expression
{
	private final etb a;
	private final Expression c;
	private final Expression d;

	public dtb(etb a, Expression b, Expression c)
	{
		super(null);
		this.a = a;
		this.c = b;
		this.d = c;
	}

	public etb a()
	{
		return a;
	}

	public Expression c()
	{
		return c;
	}

	public Expression d()
	{
		return d;
	}
}

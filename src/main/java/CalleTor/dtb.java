package CalleTor;

/**
 * A binary operator expression: a() the operator, c() the left operand, d() the right one.
 */
public class dtb extends Expression
{
	private final etb a;
	private final asb c;
	private final asb d;

	public dtb(etb a, asb b, asb c)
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

	public asb c()
	{
		return c;
	}

	public asb d()
	{
		return d;
	}
}

package CalleTor;

/**
 * A binary operator expression: getOperator() the operator, getLeft() the left operand, getRight()
 * the right one.
 */
public class BinaryExpression extends Expression
{
	private final ArithmeticOperator operator;
	private final Expression left;
	private final Expression right;

	public BinaryExpression(ArithmeticOperator operator, Expression left, Expression right)
	{
		super(null);
		this.operator = operator;
		this.left = left;
		this.right = right;
	}

	public ArithmeticOperator getOperator()
	{
		return operator;
	}

	public Expression getLeft()
	{
		return left;
	}

	public Expression getRight()
	{
		return right;
	}
}

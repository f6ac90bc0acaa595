package CalleTor;

/**
 * The operators of a binary expression.
 */
public enum ArithmeticOperator
{
	MULTIPLY,
	PLUS
}

package CalleTor;

/**
 * The operators of a binary expression.
 */
public enum etb
{
	MULTIPLY,
	PLUS
}

package CalleTor;

/**
 * The kinds of statement a visitor picks.
 */
public enum StatementKind
{
	TableauOperator
}

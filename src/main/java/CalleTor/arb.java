package CalleTor;

/**
 * ExpressionList under its short name.
 */
public class arb<T> extends ExpressionList<T>
{
}

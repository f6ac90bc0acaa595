package CalleTor;

/**
 * An implementation of ExpressionConverter which converts an IF function to a CASE
 * function.
 */
final class IfToCaseConverter implements ExpressionConverter
{
    /**
     * Convert the given IF function to a CASE function.
     * @param expression the IF function to convert.
     * @return the converted target expression.
     * @throws Exception if the conversion fails.
     */
    @Override
    public Expression convert(Node expression) throws Exception
    {
        // The cast assumes matches() returned true; any other node type fails with a
        // ClassCastException.
        FunctionExpression iff = (FunctionExpression)expression;
        ExpressionList operands = new ExpressionList();
        // The leading null is an empty first CASE operand, so IF(c, a, b) becomes CASE(null, c, a,
        // b) with the original arguments kept in order.
        operands.add(null);
        for(Expression operand : iff.getArguments())
        {
            operands.add(operand);
        }            
        return new FunctionExpression("CASE", iff.getLocation(), operands);
    }

    /**
     * Determines whether the given expression matches this handler.
     * @param expression the expression to match.
     * @return true if the expression is an IF function.
     */
    @Override
    public boolean matches(Node expression)
    {
        // The name check ignores case, so "if" and "If" also match.
        return expression instanceof FunctionExpression &&
            StringUtil.equalsIgnoreCase("IF", expression.getName());
    }
}

package CalleTor;

/**
 * Rewrites an expression it matches into another expression.
 */
public interface ExpressionConverter {

    Expression convert(Node expression) throws Exception;

    boolean matches(Node expression);
}

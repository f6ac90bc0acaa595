package CalleTor;

/**
 * A comparison of two expressions by an operator, such as Name = 'x'.
 */
public class Comparison extends Expression {

    private final Expression left;
    private final ComparisonOperator operator;
    private final Expression right;

    public Comparison(Expression left, ComparisonOperator operator, Expression right) {
        super(null);
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    public Expression getLeft() {
        return left;
    }

    public ComparisonOperator getOperator() {
        return operator;
    }

    public Expression getRight() {
        return right;
    }
}

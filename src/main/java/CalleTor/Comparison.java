package CalleTor;

/**
 * A comparison of two expressions by an operator, such as Name = 'x'.
 */
public class Comparison extends Expression implements Condition {

    private final Expression left;
    private final Operator operator;
    private final Expression right;
    private Expression[] values;

    public Comparison(Expression left, Operator operator, Expression right) {
        super(null);
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    public Expression getLeft() {
        return left;
    }

    public Operator getOperator() {
        return operator;
    }

    public Expression getRight() {
        return right;
    }

    /** A comparison with several values on the right, as IN has; getRight gives the first. */
    public Comparison(Expression left, Operator operator, Expression... values) {
        this(left, operator, values[0]);
        this.values = values;
    }

    /** The values on the right: the right side alone unless several were given. */
    public Expression[] getValues() {
        return values != null ? values : new Expression[] { right };
    }
}

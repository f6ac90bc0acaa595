/*
 * Joins two conditions under one logical operator. Because each side is itself a Condition,
 * nesting builds a tree: (A AND B) OR C has a CompositeCondition as its left side.
 */
package CalleTor;

/**
 * Two conditions joined by AND or OR.
 */
public class CompositeCondition implements Condition {

    private final Condition left;
    private final LogicalOp operator;
    private final Condition right;

    public CompositeCondition(Condition left, LogicalOp operator, Condition right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    public Condition getLeft() {
        return left;
    }

    public LogicalOp getOperator() {
        return operator;
    }

    public Condition getRight() {
        return right;
    }
}

package CalleTor;

/**
 * The operator that joins the two sides of a CompositeCondition.
 */
public enum LogicalOp {
    And,
    Or
}

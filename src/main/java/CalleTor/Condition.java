package CalleTor;

/**
 * A node of a filter's condition tree: a CompositeCondition or a Comparison.
 */
public interface Condition {
}

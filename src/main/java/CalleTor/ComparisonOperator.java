package CalleTor;

/**
 * Operator under the name the view schema code uses.
 */
public final class ComparisonOperator {

    public static final Operator EQUAL = Operator.EQUAL;

    private ComparisonOperator() {
    }
}

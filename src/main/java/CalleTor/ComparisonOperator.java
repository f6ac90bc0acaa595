package CalleTor;

/**
 * The operator of a comparison, with its OData name.
 */
public enum ComparisonOperator {
    EQUAL("eq");

    private final String odataName;

    ComparisonOperator(String odataName) {
        this.odataName = odataName;
    }

    public String getODataName() {
        return odataName;
    }
}

package CalleTor;

/**
 * The comparison of a filter condition, with its OData name.
 */
public enum Operator {
    EQUAL("eq"),
    NOT_EQUAL("ne"),
    BIGGER("gt"),
    BIGGER_EQUAL("ge"),
    SMALLER("lt"),
    SMALLER_EQUAL("le"),
    IS_NOT("ne"),
    CONTAINS("contains"),
    IN("in");

    private final String odataName;

    Operator(String odataName) {
        this.odataName = odataName;
    }

    public String getODataName() {
        return odataName;
    }
}

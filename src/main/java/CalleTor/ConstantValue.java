package CalleTor;

/**
 * A constant value of a filter condition, as text with its type.
 */
public class ConstantValue {

    private final ValueType type;
    private final String value;

    public ConstantValue(ValueType type, String value) {
        this.type = type;
        this.value = value;
    }

    public ValueType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}

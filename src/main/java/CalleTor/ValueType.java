package CalleTor;

/**
 * LiteralType under the name the filter builders use.
 */
public final class ValueType {

    public static final LiteralType STRING = LiteralType.STRING;
    public static final LiteralType NUMBER = LiteralType.NUMBER;
    public static final LiteralType DATE = LiteralType.DATE;
    public static final LiteralType TIMESTAMP = LiteralType.TIMESTAMP;

    private ValueType() {
    }
}

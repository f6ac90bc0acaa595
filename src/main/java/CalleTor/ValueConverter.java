package CalleTor;

/**
 * Converts the values a function is given.
 */
public final class ValueConverter {

    private ValueConverter() {
    }

    /** The value as text, or the default when it is null. */
    public static String toStringValue(Object value, String defaultValue) {
        return value == null ? defaultValue : value.toString();
    }
}

package CalleTor;

/**
 * Helpers for property names and values.
 */
public final class PropertyUtil {

    private PropertyUtil() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * True when the key is the name itself, or the name behind a scope prefix ("api:name"), in any
     * case.
     */
    public static boolean matchesScopedName(String key, String name) {
        if (key == null || name == null)
            return false;
        int ix = key.indexOf(':');
        return key.equalsIgnoreCase(name) || (ix > 0 && key.substring(ix + 1).equalsIgnoreCase(name));
    }

    /**
     * The JVM system property of that name, else the default.
     */
    public static String getSetting(String name, String defaultValue) {
        return System.getProperty(name, defaultValue);
    }

    /**
     * True when the two property names are the same in any case.
     */
    public static boolean nameEquals(String name, String other) {
        return StringUtil.equalsIgnoreCase(name, other);
    }

    /** StringUtil.isOneOf under the name the filter builders use. */
    public static boolean containsAny(String[] names, String value, boolean ignoreCase) {
        return StringUtil.isOneOf(names, value, ignoreCase);
    }

    /** True when the text holds the part (StringUtil.contains, case kept). */
    public static boolean containsText(String text, String part) {
        return StringUtil.contains(text, part, false);
    }

    /** nameEquals under the name the filter builders use. */
    public static boolean equalsName(String name, String other) {
        return nameEquals(name, other);
    }
}

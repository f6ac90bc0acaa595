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
    public static boolean matchesPrefix(String key, String name) {
        if (key == null || name == null)
            return false;
        int ix = key.indexOf(':');
        return key.equalsIgnoreCase(name) || (ix > 0 && key.substring(ix + 1).equalsIgnoreCase(name));
    }

    /** StringUtil.equalsIgnoreCase under its short name. */
    public static boolean m(String a, String b) {
        return StringUtil.equalsIgnoreCase(a, b);
    }

    /** StringUtil.split under its short name. */
    public static String[] q(String a, String b) {
        return StringUtil.split(a, b);
    }
}

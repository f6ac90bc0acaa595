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

    /** StringUtil.equalsIgnoreCase under its short name. */
    public static boolean m(String a, String b) {
        return StringUtil.equalsIgnoreCase(a, b);
    }

    /** StringUtil.split under its short name. */
    public static String[] q(String a, String b) {
        return StringUtil.split(a, b);
    }


    /** isNullOrEmpty under its short name. */
    public static boolean G(String a) {
        return isNullOrEmpty(a);
    }

    /** StringUtil.toInt under its short name: 0 when the text is not a number. */
    public static int A(String a) {
        return StringUtil.toInt(a, 0);
    }

    /** Sorts the list by the comparator, or by the items' natural order when it is null. */
    public static void a(java.util.List a, java.util.Comparator b) {
        a.sort(b);
    }

    /** Compares two names as text. */
    public static int p(String a, String b) {
        return a.compareTo(b);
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

    /** StringUtil.ifEmpty under its short name. */
    public static String j(String a, String b) {
        return StringUtil.ifEmpty(a, b);
    }
}

package CalleTor;

import java.util.regex.Pattern;

/**
 * Helpers for strings.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** The value as an int, or the default when it is null or not a number. */
    public static int toInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** True when both are null or equal ignoring case. */
    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** The parts of the value between the separator's occurrences, empty ones too. */
    public static String[] split(String value, String separator) {
        return value.split(Pattern.quote(separator), -1);
    }
}

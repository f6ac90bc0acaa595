package CalleTor;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Static helpers for strings; null-safe where the callers pass null.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The lookup key of a name: its normalized form.
     */
    public static String toKey(String key) {
        return normalize(key);
    }

    /**
     * The name in lower case, so names that differ only in case compare and look up as equal.
     */
    public static String normalize(String value) {
        return value.toLowerCase(Locale.ROOT);
    }

    /**
     * True when value starts with prefix; a null value or prefix never matches.
     */
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return value != null && prefix != null
                && value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /**
     * True when value ends with suffix; a null value or suffix never matches.
     */
    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return value != null && suffix != null
                && value.regionMatches(ignoreCase, value.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /**
     * True when part occurs in value; a null value or part never matches.
     */
    public static boolean contains(String value, String part, boolean ignoreCase) {
        if (value == null || part == null) {
            return false;
        }
        return ignoreCase ? normalize(value).contains(normalize(part)) : value.contains(part);
    }

    /**
     * True when value matches the SQL pattern, ignoring case: % stands for any run of characters,
     * _ for one character. A null pattern or value never matches.
     */
    public static boolean matches(String pattern, String value) {
        if (pattern == null || value == null) {
            return false;
        }
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
    }

    public static boolean isNullOrEmpty(String value) {
        return PropertyUtil.isNullOrEmpty(value);
    }

    public static boolean isEmpty(String value) {
        return PropertyUtil.isNullOrEmpty(value);
    }

    /**
     * True when both are null or both hold the same text, case included.
     */
    public static boolean areEqual(String a, String b) {
        return Objects.equals(a, b);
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

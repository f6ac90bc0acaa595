package CalleTor;

import java.util.ArrayList;
import java.util.Arrays;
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

    /** Splits at each separator, trimming the parts when asked and dropping the empty ones unless kept. */
    public static String[] split(String value, boolean trim, String separator, boolean keepEmpty) {
        ArrayList<String> parts = new ArrayList<>();
        if (value != null) {
            for (String part : split(value, separator)) {
                part = trim ? part.trim() : part;
                if (keepEmpty || part.length() > 0) {
                    parts.add(part);
                }
            }
        }
        return parts.toArray(new String[0]);
    }

    public static String replace(String value, String target, String replacement) {
        return value == null ? null : value.replace(target, replacement);
    }

    public static String trim(String value) {
        return value == null ? null : value.trim();
    }

    /** "true" in any case is true; an empty value gives the default, anything else false. */
    public static boolean toBoolean(String value, boolean defaultValue) {
        return isNullOrEmpty(value) ? defaultValue : value.trim().equalsIgnoreCase("true");
    }

    public static String booleanToString(boolean value) {
        return String.valueOf(value);
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static boolean isOneOf(String[] values, String value, boolean ignoreCase) {
        for (String v : values) {
            if (ignoreCase ? v.equalsIgnoreCase(value) : v.equals(value)) {
                return true;
            }
        }
        return false;
    }

    public static String ifEmpty(String value, String defaultValue) {
        return isNullOrEmpty(value) ? defaultValue : value;
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String replaceAll(String value, String regex, String replacement) {
        return value == null ? null : value.replaceAll(regex, replacement);
    }

    public static String toLowerCase(String value) {
        return value == null ? null : normalize(value);
    }

    /** Null becomes empty; the value is trimmed when asked. */
    public static String cleanValue(String value, boolean trim) {
        return trim ? nullToEmpty(value).trim() : nullToEmpty(value);
    }

    /** The position of the first element equal to the value, or -1. */
    public static int indexOf(String[] values, String value) {
        return Arrays.asList(values).indexOf(value);
    }
}

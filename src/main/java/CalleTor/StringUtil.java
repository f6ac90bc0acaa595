package CalleTor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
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

    public static boolean isNullOrEmpty(String value) {
        return PropertyUtil.isNullOrEmpty(value);
    }

    public static boolean isEmpty(String value) {
        return PropertyUtil.isNullOrEmpty(value);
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

    public static boolean areEqual(String a, String b) {
        return Objects.equals(a, b);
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

    public static boolean contains(String value, String part, boolean ignoreCase) {
        if (value == null || part == null) {
            return false;
        }
        return ignoreCase ? value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)) : value.contains(part);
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
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /** Null becomes empty; the value is trimmed when asked. */
    public static String cleanValue(String value, boolean trim) {
        return trim ? nullToEmpty(value).trim() : nullToEmpty(value);
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return value != null && prefix != null && value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The position of the first element equal to the value, or -1. */
    public static int indexOf(String[] values, String value) {
        return Arrays.asList(values).indexOf(value);
    }
}

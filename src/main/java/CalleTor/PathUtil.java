package CalleTor;

import java.util.Arrays;

/**
 * Helpers for "/"-separated paths such as /json/Records/LineItems.
 */
public class PathUtil {

    protected PathUtil() {
    }

    /**
     * Turns "." outside brackets into "/" (the "."-joined form of child elements, where [a.b] is
     * one name), collapses repeated "/" and drops a trailing one.
     */
    public static String normalize(String path) {
        if (path == null) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        int depth = 0;
        for (char c : path.toCharArray()) {
            depth += c == '[' ? 1 : c == ']' ? -1 : 0;
            b.append(c == '.' && depth == 0 ? '/' : c);
        }
        String s = b.toString().replaceAll("/{2,}", "/");
        return s.length() > 1 && s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    /** True when both name the same segments, with or without leading and trailing "/". */
    public static boolean isSamePath(String a, String b) {
        return a != null && b != null && trimSlashes(a).equals(trimSlashes(b));
    }

    /** The path below the root, or the path itself when it is not below the root. */
    public static String relativize(String path, String root) {
        String p = trimSlashes(path), r = trimSlashes(root);
        if (p.equals(r)) {
            return "";
        }
        return p.startsWith(r + "/") ? p.substring(r.length() + 1) : path;
    }

    /** Joins count parts from start with the separator. */
    public static String joinRange(String separator, int start, int count, String[] parts) {
        return String.join(separator, Arrays.copyOfRange(parts, start, start + count));
    }

    /** Joins the non-empty parts with the separator. */
    public static String join(String separator, String[] parts) {
        StringBuilder b = new StringBuilder();
        for (String part : parts) {
            if (!StringUtil.isEmpty(part)) {
                b.append(b.length() > 0 ? separator : "").append(part);
            }
        }
        return b.toString();
    }

    /** Joins the non-empty parts with one "/" between each two. */
    public static String combine(String[] parts) {
        String path = "";
        for (String part : parts) {
            if (StringUtil.isEmpty(part)) {
                continue;
            }
            path = path.isEmpty() ? part : path.replaceAll("/+$", "") + "/" + part.replaceAll("^/+", "");
        }
        return path;
    }

    public static String lastSegment(String path) {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    private static String trimSlashes(String path) {
        return normalize(path).replaceAll("^/+|/+$", "");
    }
}

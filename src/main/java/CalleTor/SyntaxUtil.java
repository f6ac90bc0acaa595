package CalleTor;

/**
 * Helpers shared by the EDI syntaxes.
 */
final class SyntaxUtil {

    private SyntaxUtil() {
    }

    /** @return whether the schema or segment name is the segment with the tag. */
    static boolean isSegment(String name, String tag) {
        return tag.equals(name);
    }
}

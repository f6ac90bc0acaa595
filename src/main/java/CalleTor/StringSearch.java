package CalleTor;

import java.text.Collator;

/**
 * Searches strings under a collation.
 */
public final class StringSearch {

    private StringSearch() {
    }

    /**
     * The index of the first place at or after start where the text equals the pattern under the
     * collation (character by character when it is null), or -1.
     */
    public static int indexOf(Collator collation, String text, String pattern, int start) {
        if (collation == null) {
            return text.indexOf(pattern, start);
        }
        for (int i = start; i + pattern.length() <= text.length(); i++) {
            if (collation.equals(text.substring(i, i + pattern.length()), pattern)) {
                return i;
            }
        }
        return -1;
    }
}

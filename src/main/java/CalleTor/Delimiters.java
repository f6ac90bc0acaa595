package CalleTor;

/**
 * The delimiter characters of an EDI syntax.
 */
class Delimiters {

    private char elementSeparator;
    private char segmentTerminator;
    private char componentSeparator;
    private char repetitionSeparator;
    private char releaseCharacter;
    private char tagSeparator;

    public char getElementSeparator() {
        return elementSeparator;
    }

    public void setElementSeparator(char c) {
        elementSeparator = c;
    }

    public char getSegmentTerminator() {
        return segmentTerminator;
    }

    public void setSegmentTerminator(char c) {
        segmentTerminator = c;
    }

    public char getComponentSeparator() {
        return componentSeparator;
    }

    public void setComponentSeparator(char c) {
        componentSeparator = c;
    }

    /** @param c the repetition separator, 0 for none. */
    public void setRepetitionSeparator(char c) {
        repetitionSeparator = c;
    }

    /** @return the character that makes the next character literal text. */
    public char getReleaseCharacter() {
        return releaseCharacter;
    }

    public void setReleaseCharacter(char c) {
        releaseCharacter = c;
    }

    /** @return the character that ends a segment's tag, as the element separator does. */
    public char getTagSeparator() {
        return tagSeparator;
    }

    public void setTagSeparator(char c) {
        tagSeparator = c;
    }
}

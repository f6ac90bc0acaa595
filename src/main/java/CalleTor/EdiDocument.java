package CalleTor;

/**
 * An EDI document given as its values; the first one names the message type.
 */
class EdiDocument {

    private final String[] values;

    EdiDocument(String... values) {
        this.values = values;
    }

    public String getValue(int index) {
        return values[index];
    }
}

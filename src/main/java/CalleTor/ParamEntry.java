package CalleTor;

/**
 * A value written into the filter text for a field, with the extra text that follows it.
 */
public class ParamEntry {

    private final FieldSpec field;
    private String value;
    private final String extra;

    public ParamEntry(FieldSpec field, String value, String extra) {
        this.field = field;
        this.value = value;
        this.extra = extra;
    }

    public FieldSpec getField() {
        return field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtra() {
        return extra;
    }
}

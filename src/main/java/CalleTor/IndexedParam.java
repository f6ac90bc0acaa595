package CalleTor;

/**
 * A parameter bound to the request at a given index, outside the filter text.
 */
public class IndexedParam extends ParamEntry {

    private final int index;

    public IndexedParam(int index, String value) {
        super(null, value, null);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

package CalleTor;

/**
 * One row of a result: its column values in order.
 */
public class Row {

    private final Object[] values;

    public Row(Object[] values) {
        this.values = values;
    }

    public Object get(int index) {
        return values[index];
    }

    public Object[] getValues() {
        return values;
    }
}

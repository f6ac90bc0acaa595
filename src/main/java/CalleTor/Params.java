package CalleTor;

/**
 * The parameter values of a query, in order.
 */
public class Params {

    private final Object[] values;

    public Params(Object... values) {
        this.values = values;
    }

    public Object[] getValues() {
        return values;
    }
}

package CalleTor;

/**
 * A statement under its own name that wraps another; row values set on it go on to the wrapped
 * statement when it forwards rows.
 */
public class StatementWrapper {

    private final BoundStatement wrapped;
    private final String name;
    private final boolean forwardRows;

    protected StatementWrapper(BoundStatement wrapped, String name, boolean forwardRows) {
        this.wrapped = wrapped;
        this.name = name;
        this.forwardRows = forwardRows;
    }

    public BoundStatement getWrapped() {
        return wrapped;
    }

    public String getName() {
        return name;
    }

    protected void setRowValues(Object[] data) {
        if (forwardRows) {
            wrapped.setRowValues(data);
        }
    }
}

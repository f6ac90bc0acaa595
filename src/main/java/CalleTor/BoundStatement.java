package CalleTor;

/**
 * A named statement with column bindings, a binder registered with it, and the row values handed
 * to it; it is active while it runs.
 */
public class BoundStatement {

    private final String name;
    private final ColumnBinding[] columnBindings;
    private StatementBinder binder;
    private boolean active;
    private Object[] rowValues;

    public BoundStatement(String name, ColumnBinding[] columnBindings) {
        this.name = name;
        this.columnBindings = columnBindings;
    }

    public String getName() {
        return name;
    }

    public ColumnBinding[] getColumnBindings() {
        return columnBindings;
    }

    public StatementBinder getBinder() {
        return binder;
    }

    public void setBinder(StatementBinder binder) {
        this.binder = binder;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Object[] getRowValues() {
        return rowValues;
    }

    public void setRowValues(Object[] rowValues) {
        this.rowValues = rowValues;
    }
}

package CalleTor;

/**
 * A reference to a column by its name.
 */
public class ColumnRef extends Expression {

    public ColumnRef(String name) {
        super(name);
    }

    private int type;

    public ColumnRef(String name, int type) {
        super(name);
        this.type = type;
    }

    /** The column's java.sql.Types code; 0 when it was not given. */
    public int getType() {
        return type;
    }
}

package CalleTor;

/**
 * A reference to a column by its name.
 */
public class ColumnRef extends Expression {

    public ColumnRef(String name) {
        super(name);
    }
}

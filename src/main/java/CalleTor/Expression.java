package CalleTor;

/**
 * A node that stands for a value: the base of functions, literals and the other expressions of a
 * statement.
 */
public abstract class Expression extends Node {

    protected Expression(String name) {
        super(name);
    }

    /** The constant value, which only a literal has; null here. */
    public LiteralValue getValue() {
        return null;
    }
}

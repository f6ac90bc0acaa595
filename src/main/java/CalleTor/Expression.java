package CalleTor;

/**
 * A node that stands for a value: the base of functions, literals and the other expressions of a
 * statement.
 */
public abstract class Expression extends Node implements asb {

    protected Expression(String name) {
        super(name);
    }
}

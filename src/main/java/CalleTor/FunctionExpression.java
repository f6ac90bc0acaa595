package CalleTor;

/**
 * A call of a named function on a list of arguments, with the location it was found at in the
 * statement's text and an optional alias.
 */
public class FunctionExpression extends Expression {

    private final String alias;
    private final int location;
    private final ExpressionList<Expression> arguments;

    public FunctionExpression(String name, int location, ExpressionList<Expression> arguments) {
        this(name, null, location, arguments);
    }

    /** A call built without a location (-1). */
    public FunctionExpression(String name, ExpressionList<Expression> arguments) {
        this(name, null, -1, arguments);
    }

    /** A call with an alias, built without a location (-1). */
    public FunctionExpression(String name, String alias, ExpressionList<Expression> arguments) {
        this(name, alias, -1, arguments);
    }

    protected FunctionExpression(String name, String alias, int location,
            ExpressionList<Expression> arguments) {
        super(name);
        this.alias = alias;
        this.location = location;
        this.arguments = arguments;
    }

    public ExpressionList<Expression> getArguments() {
        return arguments;
    }

    public int getLocation() {
        return location;
    }

    /** The alias, or null when the function has none. */
    public String getAlias() {
        return alias;
    }

    /** True when the function has an alias. */
    public boolean hasAlias() {
        return getAlias() != null;
    }
}

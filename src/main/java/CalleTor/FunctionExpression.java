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
}

package CalleTor;

/**
 * A scalar SQL function: its name, the SQL type it returns and the least and most arguments it
 * takes.
 */
public abstract class SqlFunction {

    private final String name;
    private final int returnType;
    private final int minArguments;
    private final int maxArguments;

    protected SqlFunction(String name, int returnType, int minArguments, int maxArguments) {
        this.name = name;
        this.returnType = returnType;
        this.minArguments = minArguments;
        this.maxArguments = maxArguments;
    }

    public abstract Object evaluate(EvaluationContext context, Object[] args) throws Exception;

    /** Fails when the count of arguments is outside the least and most this function takes. */
    protected void checkArguments(Object[] args) throws CoreException {
        if (args.length < minArguments || args.length > maxArguments) {
            throw ProviderErrors.create(Message.format(
                    "The function '{0}' takes {1} to {2} arguments, not {3}.",
                    name, minArguments, maxArguments, args.length).build());
        }
    }

    protected boolean isNull(Object value) {
        return value == null;
    }

    public String getName() {
        return name;
    }

    public int getReturnType() {
        return returnType;
    }

    public int getMinArguments() {
        return minArguments;
    }

    public int getMaxArguments() {
        return maxArguments;
    }
}

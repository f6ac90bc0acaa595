package CalleTor;

/**
 * A query to run: the statement it carries.
 */
public class QueryCommand {

    private final utb statement;

    public QueryCommand(utb statement) {
        this.statement = statement;
    }

    public utb getStatement() {
        return statement;
    }
}

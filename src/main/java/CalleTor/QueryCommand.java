package CalleTor;

/**
 * A query to run: the statement it carries.
 */
public class QueryCommand {

    private final SqlStatement statement;

    public QueryCommand(SqlStatement statement) {
        this.statement = statement;
    }

    public SqlStatement getStatement() {
        return statement;
    }
}

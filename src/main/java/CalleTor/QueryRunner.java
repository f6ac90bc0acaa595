package CalleTor;

/**
 * Runs queries against the API: addParser(parser) adds the parser of the answers,
 * execute(connection, query, result) runs the query.
 */
public abstract class QueryRunner
{
	public abstract void addParser(RowParser parser);

	public abstract void execute(ClientContext connection, QueryCommand query, QueryResult result) throws ODataException;
}

package CalleTor;

/**
 * Runs queries against the API: a(parser) adds the parser of the answers, a(session, query,
 * result) runs the query.
 */
public abstract class zlf
{
	public abstract void a(RowParser a);

	public abstract void a(ClientContext a, QueryCommand b, QueryResult c) throws ODataException;
}

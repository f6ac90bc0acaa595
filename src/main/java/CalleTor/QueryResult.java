package CalleTor;

/**
 * The result of a query run for a request: getRequest() gives the request.
 */
public class QueryResult
{
	private final ServiceRequest request;

	public QueryResult(ServiceRequest request)
	{
		this.request = request;
	}

	public ServiceRequest getRequest()
	{
		return request;
	}
}

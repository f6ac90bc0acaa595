package CalleTor;

/**
 * Finds the request a request was made from.
 */
public final class RequestOrigin
{
	private RequestOrigin()
	{
	}

	// Requests are not wrapped here, so a request is its own original.
	public static ServiceRequest find(ServiceRequest request)
	{
		return request;
	}
}

package CalleTor;

/**
 * Finds the request a request was made from.
 */
public final class nmf
{
	private nmf()
	{
	}

	// Requests are not wrapped here, so a request is its own original.
	public static ServiceRequest a(ServiceRequest a)
	{
		return a;
	}
}

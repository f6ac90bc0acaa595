package CalleTor;

/**
 * The result of a query run for a request: a() gives the request.
 */
public class mef
{
	private final ServiceRequest a;

	public mef(ServiceRequest a)
	{
		this.a = a;
	}

	public ServiceRequest a()
	{
		return a;
	}
}

package CalleTor;

/**
 * The result of a query run for a request: a() gives the request.
 */
public class mef
{
	private final qse a;

	public mef(qse a)
	{
		this.a = a;
	}

	public qse a()
	{
		return a;
	}
}

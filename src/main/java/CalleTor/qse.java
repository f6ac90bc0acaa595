package CalleTor;

/**
 * ServiceRequest under its short name: the request a filter or query is for.
 */
public class qse extends ServiceRequest
{
	public qse(ClientContext a, TableName b)
	{
		super(a, b);
	}
}

package CalleTor;

/**
 * An order by item: a column and its direction, written as OData's "CreateDate desc".
 */
public class ftb
{
	private final ColumnRef a;
	private final mqb b;

	// c and d ask for nulls first or last, which an OData order leaves to the server.
	public ftb(ColumnRef a, mqb b, boolean c, boolean d)
	{
		this.a = a;
		this.b = b;
	}

	@Override
	public String toString()
	{
		return a.getName() + (b == mqb.Desc ? " desc" : " asc");
	}
}

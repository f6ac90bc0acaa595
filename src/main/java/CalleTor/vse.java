package CalleTor;

import java.util.HashMap;

/**
 * A row of a query's result: a(column) gives the column's value as text.
 */
public class vse extends HashMap<String, String>
{
	public String a(String a)
	{
		return get(a);
	}
}

package CalleTor;

import java.util.ArrayList;

/**
 * Keeps the rows a parser hands over: b(row) takes one, a() gives them in order.
 */
public class slf
{
	private final ArrayList<ResultRow> a = new ArrayList<>();

	public void b(ResultRow a)
	{
		this.a.add(a);
	}

	public ArrayList<ResultRow> a()
	{
		return a;
	}
}

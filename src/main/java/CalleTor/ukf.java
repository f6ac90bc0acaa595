package CalleTor;

/**
 * Reads the rows of a request's answer: f(path) sets where they repeat, a(handler) who gets them,
 * b(row) reads one row's JSON object into a ResultRow of its members.
 */
public class ukf
{
	private RowCollector a;
	private String c;

	// The rows go to the handler, so nothing of the request is kept.
	public ukf(ServiceRequest a)
	{
	}

	public void a(RowCollector a)
	{
		this.a = a;
	}

	public void f(String a)
	{
		c = a;
	}

	public String f()
	{
		return c;
	}

	public void b(String a)
	{
		JsonReader b = new JsonReader();
		b.setText(a);
		b.parse();
		b.setPath("/json");
		ResultRow d = new ResultRow();
		for (String e : b.getNames())
		{
			b.setPath("/json/" + e);
			d.put(e, b.getValue());
			b.setPath("/json");
		}
		this.a.addRow(d);
	}
}

package CalleTor;

/**
 * Reads the rows of a request's answer: setRepeatPath(path) sets where they repeat,
 * setRowHandler(handler) who gets them, parseRow(row) reads one row's JSON object into a ResultRow
 * of its members.
 */
public class RowParser
{
	private RowCollector rowHandler;
	private String repeatPath;

	// The rows go to the handler, so nothing of the request is kept.
	public RowParser(ServiceRequest request)
	{
	}

	public void setRowHandler(RowCollector rowHandler)
	{
		this.rowHandler = rowHandler;
	}

	public void setRepeatPath(String path)
	{
		repeatPath = path;
	}

	public String getRepeatPath()
	{
		return repeatPath;
	}

	public void parseRow(String json)
	{
		JsonReader reader = new JsonReader();
		reader.setText(json);
		reader.parse();
		reader.setPath("/json");
		ResultRow row = new ResultRow();
		for (String name : reader.getNames())
		{
			reader.setPath("/json/" + name);
			row.put(name, reader.getValue());
			reader.setPath("/json");
		}
		this.rowHandler.addRow(row);
	}
}

package CalleTor;

import java.util.ArrayList;

/**
 * Keeps the rows a parser hands over: addRow(row) takes one, getRows() gives them in order.
 */
public class RowCollector
{
	private final ArrayList<ResultRow> rows = new ArrayList<>();

	public void addRow(ResultRow row)
	{
		this.rows.add(row);
	}

	public ArrayList<ResultRow> getRows()
	{
		return rows;
	}
}

package CalleTor;

/**
 * An order by item: a column and its direction, written as OData's "CreateDate desc".
 */
public class OrderByItem
{
	private final ColumnRef column;
	private final SortOrder order;

	// nullsFirst and nullsLast ask for nulls first or last, which an OData order leaves to the server.
	public OrderByItem(ColumnRef column, SortOrder order, boolean nullsFirst, boolean nullsLast)
	{
		this.column = column;
		this.order = order;
	}

	@Override
	public String toString()
	{
		return column.getName() + (order == SortOrder.Desc ? " desc" : " asc");
	}
}

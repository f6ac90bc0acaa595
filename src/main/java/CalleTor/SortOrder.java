package CalleTor;

/**
 * The direction of an order by item.
 */
public enum SortOrder
{
	Asc,
	Desc
}

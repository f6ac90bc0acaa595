package CalleTor;

/**
 * The direction of an order by item.
 */
public enum mqb
{
	Asc,
	Desc
}

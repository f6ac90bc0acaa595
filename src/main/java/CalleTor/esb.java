package CalleTor;

/**
 * ColumnRef under its short name.
 */
public class esb extends ColumnRef
{
	public esb(String a)
	{
		super(a);
	}
}

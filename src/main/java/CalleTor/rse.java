package CalleTor;

/**
 * ODataException under its short name, as the time-zone helpers raise it.
 */
public class rse extends ODataException
{
	public rse(String a)
	{
		super(a);
	}
}

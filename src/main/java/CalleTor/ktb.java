package CalleTor;

/**
 * QueryCommand under its short name.
 */
public class ktb extends QueryCommand
{
	public ktb(utb a)
	{
		super(a);
	}
}

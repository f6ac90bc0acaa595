package CalleTor;

/**
 * The name of the table a select reads, made by the builder: new xtb.a(table).a().
 */
public class xtb extends TableName
{
	private xtb(String a)
	{
		super(null, null, a);
	}

	public static class a
	{
		private final String a;

		public a(String a)
		{
			this.a = a;
		}

		public xtb a()
		{
			return new xtb(a);
		}
	}
}

package CalleTor;

/**
 * Expression under its short name: every Expression is an asb. b() gives the constant value, which
 * only a literal has.
 */
public interface asb extends brb
{
	default LiteralValue b()
	{
		return null;
	}
}

package CalleTor;

/**
 * A typed constant value: type is its type, text its text; getText(d) gives the text, or d when
 * there is none.
 */
public class LiteralValue
{
	final LiteralType type;
	final String text;

	public LiteralValue(LiteralType type, String text)
	{
		this.type = type;
		this.text = text;
	}

	public String getText(String defaultText)
	{
		return text == null ? defaultText : text;
	}
}

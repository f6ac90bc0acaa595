package CalleTor;

import java.util.Map;

/**
 * ClientContext under its short name: a(name) reads a connection setting in any case, T() gives
 * the session state.
 */
public class qwb extends ClientContext
{
	public qwb(Map<String, String> a)
	{
		super(a);
	}

	public String a(String a)
	{
		return getProperty(a);
	}

	public wgc T()
	{
		return (wgc) getSessionAttributes();
	}
}

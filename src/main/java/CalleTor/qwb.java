package CalleTor;

import java.util.Map;
import java.util.TreeMap;

/**
 * RequestConfig under its short name: a(name) reads a connection setting in any case, T() gives
 * the session state.
 */
public class qwb
{
	private final Map<String, String> a = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final wgc b = new wgc();

	public qwb(Map<String, String> a)
	{
		this.a.putAll(a);
	}

	public String a(String a)
	{
		return this.a.get(a);
	}

	public wgc T()
	{
		return b;
	}
}

package CalleTor;

import java.util.Hashtable;

/**
 * Values kept by name: a connection's session state, or the properties of a table's definition.
 */
public class wgc extends Hashtable<String, Object>
{
	public String a(String a)
	{
		Object b = get(a);
		return b == null ? null : b.toString();
	}
}

package CalleTor;

import java.util.Hashtable;

/**
 * Values kept by name: a connection's session state, or the properties of a table's definition.
 */
public class NamedValues extends Hashtable<String, Object>
{
	public String getString(String name)
	{
		Object value = get(name);
		return value == null ? null : value.toString();
	}
}

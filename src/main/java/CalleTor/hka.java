package CalleTor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A component session's settings, kept by name and read or changed through aU (as in lda).
 */
public class hka implements up
{
	public boolean bW = false;

	final bya a;
	final Object b;
	final Map<String, String> c = new LinkedHashMap<>();

	public hka(bya a, Object b)
	{
		this.a = a;
		this.b = b;
		for(String d : new String[] {"Active", "Options", "Data"})
		{
			c.put(d, "");
		}
	}

	public void e(boolean a)
	{
		c.put("Active", String.valueOf(a));
	}

	public void a(String a)
	{
		c.put("Options", a);
	}

	public void b(String a)
	{
		c.put("Data", a);
	}

	public String aU(String a) throws ProcessingException
	{
		return SshSession.config(c, a);
	}
}

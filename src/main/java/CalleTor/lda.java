package CalleTor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An SSH session's settings, kept by name and read or changed through aU. It opens no connection.
 */
public class lda implements jda
{
	public boolean bW = false;

	final yua a;
	final Object b;
	final Map<String, String> c = new LinkedHashMap<>();

	public lda(yua a, Object b)
	{
		this.a = a;
		this.b = b;
		for(String d : new String[] {"Active", "Mode", "Version", "CompressionAlgorithms", "EncryptionAlgorithms", "Options", "KeyExchangeAlgorithms", "MacAlgorithms", "Host", "Port", "HostKeyAlgorithms", "User", "Timeout"})
		{
			c.put(d, "");
		}
	}

	public void e(boolean a)
	{
		c.put("Active", String.valueOf(a));
	}

	public void h_(int a)
	{
		c.put("Mode", String.valueOf(a));
	}

	public void u(int a)
	{
		c.put("Version", String.valueOf(a));
	}

	public void c(String a)
	{
		c.put("CompressionAlgorithms", a);
	}

	public void d(String a)
	{
		c.put("EncryptionAlgorithms", a);
	}

	public void b(String a)
	{
		c.put("Options", a);
	}

	public void e(String a)
	{
		c.put("KeyExchangeAlgorithms", a);
	}

	public void f(String a)
	{
		c.put("MacAlgorithms", a);
	}

	public void y(String a)
	{
		c.put("Host", a);
	}

	public void n(int a)
	{
		c.put("Port", String.valueOf(a));
	}

	public void g(String a)
	{
		c.put("HostKeyAlgorithms", a);
	}

	public void x(String a)
	{
		c.put("User", a);
	}

	public void i(int a)
	{
		c.put("Timeout", String.valueOf(a));
	}

	/**
	 * "Name" answers the setting's value; "Name=Value" changes it and answers "".
	 */
	public String aU(String a) throws ProcessingException
	{
		return a(c, a);
	}

	// Shared with hka: a name the map does not hold is a ProcessingException.
	static String a(Map<String, String> a, String b) throws ProcessingException
	{
		int c = b.indexOf('=');
		String d = c < 0 ? b : b.substring(0, c);
		if(!a.containsKey(d))
		{
			throw new ProcessingException(101, "Unknown setting: " + d);
		}
		if(c < 0)
		{
			return a.get(d);
		}
		a.put(d, b.substring(c + 1));
		return "";
	}
}

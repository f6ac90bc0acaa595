/*
 * Holds an SSH session's settings as strings in one insertion-ordered map under fixed names. The
 * typed setters convert a value and store it, and config reads or writes the same map by name. The
 * constructor seeds thirteen names with "", so config reaches only those names and raises error
 * 101 for any other.
 */
package CalleTor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An SSH session's settings, kept by name and read or changed through config. It opens no connection.
 */
public class SshSession implements SshAlgorithmSettings
{
	public boolean initializing = false;

	final SshSessionEvents eventTarget;
	final Object implementation;
	/**
	 * LinkedHashMap keeps the constructor's seeding order, so iterating the settings lists them in
	 * that order whatever was set later.
	 */
	final Map<String, String> settings = new LinkedHashMap<>();

	public SshSession(SshSessionEvents eventTarget, Object implementation)
	{
		this.eventTarget = eventTarget;
		this.implementation = implementation;
		// Seeding a name with "" is what makes it known; config rejects any name not put here, so
		// a new setting must be added to this list.
		for(String name : new String[] {"Active", "Mode", "Version", "CompressionAlgorithms", "EncryptionAlgorithms", "Options", "KeyExchangeAlgorithms", "MacAlgorithms", "Host", "Port", "HostKeyAlgorithms", "User", "Timeout"})
		{
			settings.put(name, "");
		}
	}

	public void setActive(boolean active)
	{
		// Stored as "true" or "false" through String.valueOf, the same text config hands back.
		settings.put("Active", String.valueOf(active));
	}

	public void setMode(int mode)
	{
		settings.put("Mode", String.valueOf(mode));
	}

	public void setVersion(int version)
	{
		settings.put("Version", String.valueOf(version));
	}

	public void setCompressionAlgorithms(String algorithms)
	{
		settings.put("CompressionAlgorithms", algorithms);
	}

	public void setEncryptionAlgorithms(String algorithms)
	{
		settings.put("EncryptionAlgorithms", algorithms);
	}

	public void setOptions(String options)
	{
		settings.put("Options", options);
	}

	public void setKeyExchangeAlgorithms(String algorithms)
	{
		settings.put("KeyExchangeAlgorithms", algorithms);
	}

	public void setMacAlgorithms(String algorithms)
	{
		settings.put("MacAlgorithms", algorithms);
	}

	public void setHost(String host)
	{
		settings.put("Host", host);
	}

	public void setPort(int port)
	{
		settings.put("Port", String.valueOf(port));
	}

	public void setHostKeyAlgorithms(String algorithms)
	{
		settings.put("HostKeyAlgorithms", algorithms);
	}

	public void setUser(String user)
	{
		settings.put("User", user);
	}

	public void setTimeout(int timeout)
	{
		settings.put("Timeout", String.valueOf(timeout));
	}

	/**
	 * "Name" answers the setting's value; "Name=Value" changes it and answers "".
	 */
	public String config(String request) throws ProcessingException
	{
		return config(settings, request);
	}

	// Shared with ComponentSession: a name the map does not hold is a ProcessingException.
	static String config(Map<String, String> settings, String request) throws ProcessingException
	{
		// Only the first '=' splits the request: "Host=a=b" sets Host to "a=b".
		int equalsSign = request.indexOf('=');
		String name = equalsSign < 0 ? request : request.substring(0, equalsSign);
		// Names match exactly, case included, so "host" is not "Host" and throws code 101.
		if(!settings.containsKey(name))
		{
			throw new ProcessingException(101, "Unknown setting: " + name);
		}
		if(equalsSign < 0)
		{
			// A bare name reads the value, which is "" when nothing has set it since construction.
			return settings.get(name);
		}
		// Everything after '=' is stored as text without checks, so "Port=abc" is kept as is and
		// "Port=" stores an empty value.
		settings.put(name, request.substring(equalsSign + 1));
		return "";
	}
}

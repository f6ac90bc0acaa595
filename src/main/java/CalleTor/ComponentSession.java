/*
 * Keeps a session's Active, Options and Data settings as text, in insertion order, and answers
 * config requests by handing that map to SshSession.config.
 */
package CalleTor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A component session's settings, kept by name and read or changed through config (as in SshSession).
 */
public class ComponentSession implements ComponentOptions
{
	public boolean initializing = false;

	final ComponentEvents eventTarget;
	final Object implementation;
	final Map<String, String> settings = new LinkedHashMap<>();

	public ComponentSession(ComponentEvents eventTarget, Object implementation)
	{
		this.eventTarget = eventTarget;
		this.implementation = implementation;
		// Each setting starts as an empty string, so config sees all three names before any setter
		// has run.
		for(String name : new String[] {"Active", "Options", "Data"})
		{
			settings.put(name, "");
		}
	}

	public void setActive(boolean active)
	{
		// Stored as the text "true" or "false".
		settings.put("Active", String.valueOf(active));
	}

	public void setOptions(String options)
	{
		settings.put("Options", options);
	}

	public void setData(String data)
	{
		settings.put("Data", data);
	}

	public String config(String request) throws ProcessingException
	{
		return SshSession.config(settings, request);
	}
}

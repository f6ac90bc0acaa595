/*
 * Creates a ComponentSession that reports its events back to this handler, gives it inactive and
 * empty-string defaults, and relays each event to an optional listener. evaluate passes a request
 * string to the session's config and rethrows its checked failure as an unchecked one.
 */
package CalleTor;

public class ComponentEventHandler implements ComponentEvents
{
	private ComponentSession session = null;
	private ComponentEventListener listener = null;

	public ComponentEventHandler()
	{
		this(null);
	}

	public ComponentEventHandler(ComponentEventListener listener)
	{
		this(listener, null);
	}

	/**
	 * When _impl is null the handler itself is passed as the session's second argument. The
	 * initializing flag is set only once the session exists, and it brackets the default setters.
	 */
	public ComponentEventHandler(ComponentEventListener listener, Object _impl)
	{
		this.listener = listener;

		try
		{
			session = new ComponentSession(this, _impl == null ? this : _impl);

			// Cleared below even if a setter throws, because the catch is empty.
			session.initializing = true;

			session.setActive(false);

			session.setOptions("");
			session.setData("");
		}
		catch(ProcessingException ex)
		{
		}

		session.initializing = false;
	}

	public String evaluate(String request) {
		try
		{
			// A failure comes back as an UncheckedProcessingException that wraps the original ProcessingException.
			return session.config(request);
		}
		catch(ProcessingException ex)
		{
			throw new UncheckedProcessingException(ex);
		}
	}

	/**
	 * Each event method passes its arguments unchanged to the listener's method of the same name;
	 * with no listener the event is dropped.
	 */
	@Override
	public void a(int count, boolean[] message_format)
	{
		if(this.listener != null)
		{
			this.listener.a(count, message_format);
		}
	}

	@Override
	public void a(int poDocument)
	{
		if(this.listener != null)
		{
			this.listener.a(poDocument);
		}
	}

	@Override
	public void a(String parent_table, int interpolation_pos, int interpolation_len, String fourteen_nine, boolean[] zero_allowed)
	{
		if(this.listener != null)
		{
			this.listener.a(parent_table, interpolation_pos, interpolation_len, fourteen_nine, zero_allowed);
		}
	}

	@Override
	public void a(String[] arg, boolean[] message_format)
	{
		if(this.listener != null)
		{
			this.listener.a(arg, message_format);
		}
	}

	@Override
	public void a(byte[] encoded_buffer, String params, long buffer_length, int result_code)
	{
		if(this.listener != null)
		{
			this.listener.a(encoded_buffer, params, buffer_length, result_code);
		}
	}
}

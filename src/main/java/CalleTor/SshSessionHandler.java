/*
 * Creates an SshSession that reports its events back to this handler, loads it with default
 * settings, and relays each event to an optional listener. The defaults are inactive, mode 0,
 * version 2, port 22, timeout 60, empty options, host and user, and fixed comma-separated
 * algorithm lists for compression, encryption, key exchange, MAC and host keys. evaluate sends a
 * request string to the session's config and rethrows its checked failure as an unchecked one. The
 * event methods only forward.
 */
package CalleTor;

public class SshSessionHandler implements SshSessionEvents
{
	private SshSession session = null;
	private SshSessionListener listener = null;

	/**
	 * Without a listener every event is dropped, though the session is still created and
	 * configured.
	 */
	public SshSessionHandler()
	{
		this(null);
	}

	public SshSessionHandler(SshSessionListener listener)
	{
		this(listener, null);
	}

	/**
	 * When _impl is null the handler itself is passed for both session arguments, as event sink
	 * and as the second object.
	 */
	public SshSessionHandler(SshSessionListener listener, Object _impl)
	{
		this.listener = listener;

		try
		{
			session = new SshSession(this, _impl == null ? this : _impl);

			// The flag stays set while the setters below run. It is cleared below even when a
			// setter throws, because the catch below is empty.
			session.initializing = true;

			// A ProcessingException from any setter skips all the setters after it, so those
			// settings keep whatever values the session starts with.
			session.setActive(false);
			session.setMode(0);

			session.setVersion(2);

			session.setCompressionAlgorithms("none,zlib");
			session.setEncryptionAlgorithms("aes256-ctr,aes192-ctr,aes128-ctr,3des-ctr,aes256-gcm@openssh.com,aes128-gcm@openssh.com,chacha20-poly1305@openssh.com");
			session.setOptions("");
			session.setKeyExchangeAlgorithms("curve25519-sha256,curve25519-sha256@libssh.org,diffie-hellman-group-exchange-sha256,diffie-hellman-group14-sha256,diffie-hellman-group16-sha512,diffie-hellman-group18-sha512,ecdh-sha2-nistp256,ecdh-sha2-nistp384,ecdh-sha2-nistp521,diffie-hellman-group-exchange-sha1,diffie-hellman-group14-sha1,diffie-hellman-group1-sha1,gss-group14-sha256,gss-group16-sha512,gss-nistp256-sha256,gss-curve25519-sha256,gss-group14-sha1,gss-gex-sha1");
			session.setMacAlgorithms("hmac-sha2-256,hmac-sha2-512,hmac-sha1,hmac-md5,hmac-ripemd160,hmac-sha1-96,hmac-md5-96,hmac-sha2-256-96,hmac-sha2-512-96,hmac-ripemd160-96,hmac-sha2-256-etm@openssh.com,hmac-sha2-512-etm@openssh.com,hmac-sha2-256-96-etm@openssh.com,hmac-sha2-512-96-etm@openssh.com,umac-64@openssh.com,umac-64-etm@openssh.com,umac-128@openssh.com,umac-128-etm@openssh.com");
			session.setHost("");
			// Port 22 is the standard SSH port.
			session.setPort(22);

			session.setHostKeyAlgorithms("ssh-ed25519,ecdsa-sha2-nistp256,ecdsa-sha2-nistp384,ecdsa-sha2-nistp521,rsa-sha2-256,rsa-sha2-512,ssh-rsa,ssh-ed448,ssh-dss,x509v3-sign-rsa,x509v3-sign-dss");
			session.setUser("");
			session.setTimeout(60);
		}
		catch(ProcessingException ex)
		{
		}

		session.initializing = false;
	}

	public String evaluate(String request) {
		try
		{
			// A failure comes back as an UncheckedProcessingException that wraps the original ProcessingException, so callers
			// need not declare it.
			return session.config(request);
		}
		catch(ProcessingException ex)
		{
			throw new UncheckedProcessingException(ex);
		}
	}

	/**
	 * Each event method below passes its arguments unchanged to one listener method and adds no
	 * logic of its own. With a null listener the event is dropped silently.
	 */
	@Override
	public void a(int channelID, String requestName)
	{
		if(this.listener != null)
		{
			this.listener.a(channelID, requestName);
		}
	}

	@Override
	public void a(String remoteChannelId, int length, String path)
	{
		if(this.listener != null)
		{
			this.listener.a(remoteChannelId, length, path);
		}
	}

	@Override
	public void b(int channelID, String data)
	{
		if(this.listener != null)
		{
			this.listener.b(channelID, data);
		}
	}

	@Override
	public void c(int channelID, String msg)
	{
		if(this.listener != null)
		{
			this.listener.c(channelID, msg);
		}
	}

	@Override
	public void a(int line_number, String tag_text, String list)
	{
		if(this.listener != null)
		{
			this.listener.a(line_number, tag_text, list);
		}
	}

	@Override
	public void a(String tag_name)
	{
		if(this.listener != null)
		{
			this.listener.a(tag_name);
		}
	}

	@Override
	public void a(String value, byte[] buff, boolean text_node)
	{
		if(this.listener != null)
		{
			this.listener.a(value, buff, text_node);
		}
	}

	@Override
	public void d(String tag_name)
	{
		if(this.listener != null)
		{
			this.listener.b(tag_name);
		}
	}

	@Override
	public void b(String tag_name)
	{
		if(this.listener != null)
		{
			this.listener.c(tag_name);
		}
	}

	@Override
	public void a(String value, String key, byte[] buff, boolean[] array)
	{
		if(this.listener != null)
		{
			this.listener.a(value, key, buff, array);
		}
	}

	@Override
	public void c(String tag_name)
	{
		if(this.listener != null)
		{
			this.listener.d(tag_name);
		}
	}

	@Override
	public void b(String value, String key, byte[] buff, boolean[] array)
	{
		if(this.listener != null)
		{
			this.listener.b(value, key, buff, array);
		}
	}

	@Override
	public void a(String value, String key, byte[] buff)
	{
		if(this.listener != null)
		{
			this.listener.a(value, key, buff);
		}
	}

	@Override
	public void a(String[] arg)
	{
		if(this.listener != null)
		{
			this.listener.a(arg);
		}
	}

	@Override
	public void a(String channelID, String set, String tag_text, String[] value, boolean is_attribute_ref)
	{
		if(this.listener != null)
		{
			this.listener.a(channelID, set, tag_text, value, is_attribute_ref);
		}
	}

	@Override
	public void a(byte[] b, String tag_name, String really_remoteChannelShort, String tag_url, String localChannel, String filename, boolean[] complete)
	{
		if(this.listener != null)
		{
			this.listener.a(b, tag_name, really_remoteChannelShort, tag_url, localChannel, filename, complete);
		}
	}

	@Override
	public void e(String channelID)
	{
		if(this.listener != null)
		{
			this.listener.e(channelID);
		}
	}
}

package CalleTor;

import java.io.ByteArrayOutputStream;

/**
 * The DER writer: appends encoded elements and wraps what it holds into one element.
 */
class uk extends ByteArrayOutputStream
{
	// Appends bytes that are already encoded.
	public void a(byte[] a)
	{
		writeBytes(a);
	}

	// Appends one element: its tag, its length and its content.
	public void a(int a, byte[] b)
	{
		write(a);
		int n = b.length;
		if (n < 128)
			write(n);
		else
		{
			int k = n > 0xFFFFFF ? 4 : n > 0xFFFF ? 3 : n > 0xFF ? 2 : 1;
			write(128 + k);
			for (int i = k - 1; i >= 0; i--)
				write(n >>> (8 * i));
		}
		writeBytes(b);
	}

	// Turns everything written so far into the content of one element with tag a.
	public void e(int a)
	{
		byte[] b = toByteArray();
		reset();
		a(a, b);
	}

	public byte[] C()
	{
		return toByteArray();
	}
}

package CalleTor;

import java.io.ByteArrayOutputStream;

/**
 * The DER writer: appends encoded elements and wraps what it holds into one element.
 */
class DerWriter extends ByteArrayOutputStream
{
	// Appends one element: its tag, its length and its content.
	public void writeElement(int tag, byte[] content)
	{
		write(tag);
		int length = content.length;
		if (length < 128)
			write(length);
		else
		{
			int lengthBytes = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
			write(128 + lengthBytes);
			for (int i = lengthBytes - 1; i >= 0; i--)
				write(length >>> (8 * i));
		}
		writeBytes(content);
	}

	// Turns everything written so far into the content of one element with the given tag.
	public void wrap(int tag)
	{
		byte[] content = toByteArray();
		reset();
		writeElement(tag, content);
	}
}

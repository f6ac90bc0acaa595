package CalleTor;

import java.io.ByteArrayOutputStream;

/**
 * A growing byte buffer: c(bytes) appends, c() hands back what was appended.
 */
class dma extends ByteArrayOutputStream
{
	public void c(byte[] a)
	{
		writeBytes(a);
	}

	public byte[] c()
	{
		return toByteArray();
	}
}

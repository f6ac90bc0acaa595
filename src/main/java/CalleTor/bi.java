package CalleTor;

/**
 * An ASN.1 element: its tag m, whether the last decode read it (v), and whether it is present.
 */
abstract class bi
{
	int m;
	boolean v;
	boolean p = true;
	// The end of the content found by the last decode.
	int e;

	public void setPresent(boolean a)
	{
		p = a;
	}

	// Writes the element.
	public abstract void a(DerWriter asn) throws ProcessingException;

	// Reads the content that starts at f and returns the offset reached.
	protected abstract int a(byte[] buffer, int f);

	// Reads the element at f when it has tag m; otherwise v stays false and f is returned.
	public int b(byte[] buffer, int f)
	{
		v = false;
		int[] h = DerReader.readHeader(buffer, f, buffer.length);
		if (h == null || h[0] != m)
			return f;
		e = h[1] + h[2];
		return a(buffer, h[1]);
	}

	// Ends a decode at f: v is set when the whole content was read.
	protected int f(byte[] buffer, int f)
	{
		v = f == e;
		return f;
	}
}

package CalleTor;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * The DER reader: walks the elements of a buffer, entering and leaving constructed ones.
 */
class uo
{
	private final byte[] d;
	private int p;
	// The end offsets of the constructed elements entered and not yet left.
	private final ArrayDeque<Integer> s = new ArrayDeque<>();

	public uo(byte[] a)
	{
		d = a;
	}

	// Reads the header at b within a[..c): the tag, the content's offset and its length; null when
	// it is cut short or not a definite DER length.
	static int[] g(byte[] a, int b, int c)
	{
		if (b + 2 > c)
			return null;
		int t = a[b] & 255, n = a[b + 1] & 255, i = b + 2;
		if (n > 127)
		{
			int k = n - 128;
			if (k == 0 || k > 4 || i + k > c)
				return null;
			for (n = 0; k > 0; k--)
				n = (n << 8) | (a[i++] & 255);
		}
		return n < 0 || i + n > c ? null : new int[] { t, i, n };
	}

	private int e()
	{
		return s.isEmpty() ? d.length : s.peek();
	}

	// Reads the header of the next element, which must have tag a, and returns it.
	private int[] h(int a) throws ProcessingException
	{
		int[] h = g(d, p, e());
		if (h == null || h[0] != a)
			throw new ProcessingException(0, "Bad ASN.1 data: expected tag " + a + " at offset " + p + ".");
		return h;
	}

	// The tag of the next element, or -1 when the current element has no more.
	public int f()
	{
		return o() ? d[p] & 255 : -1;
	}

	// True while the current element has more to read.
	public boolean o()
	{
		return p < e();
	}

	// Enters the constructed element with tag a.
	public void a(int a) throws ProcessingException
	{
		int[] h = h(a);
		s.push(h[1] + h[2]);
		p = h[1];
	}

	// Enters a SEQUENCE.
	public void k() throws ProcessingException
	{
		a(48);
	}

	// Leaves the element entered last, skipping what was not read of it.
	public void j()
	{
		p = s.pop();
	}

	public void l()
	{
		j();
	}

	// Reads the content of the primitive element with tag a.
	public byte[] c(int a) throws ProcessingException
	{
		int[] h = h(a);
		p = h[1] + h[2];
		return Arrays.copyOfRange(d, h[1], p);
	}

	// Reads an OCTET STRING.
	public byte[] B() throws ProcessingException
	{
		return c(4);
	}

	// Reads an OBJECT IDENTIFIER in dotted form.
	public String w() throws ProcessingException
	{
		return ci.d(c(6));
	}

	// Reads the next element whole, header included.
	public byte[] d() throws ProcessingException
	{
		int b = p;
		c(f());
		return Arrays.copyOfRange(d, b, p);
	}
}

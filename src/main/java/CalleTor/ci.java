package CalleTor;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * An ASN.1 OBJECT IDENTIFIER, its value in dotted form.
 */
class ci extends bi
{
	String value = "";

	public ci()
	{
		m = 6;
	}

	@Override
	public void a(DerWriter asn)
	{
		asn.writeElement(m, e(value));
	}

	@Override
	protected int a(byte[] buffer, int f)
	{
		value = d(Arrays.copyOfRange(buffer, f, e));
		return f(buffer, e);
	}

	// Dotted form of encoded arcs: the first byte holds the first two arcs, then base-128 groups.
	static String d(byte[] a)
	{
		StringBuilder b = new StringBuilder();
		long n = 0;
		for (byte x : a)
		{
			n = (n << 7) | (x & 127);
			if (x < 0)
				continue;
			if (b.length() == 0)
				b.append(Math.min(n / 40, 2)).append('.').append(n - 40 * Math.min(n / 40, 2));
			else
				b.append('.').append(n);
			n = 0;
		}
		return b.toString();
	}

	// Encoded arcs of a dotted form.
	static byte[] e(String a)
	{
		String[] s = a.split("\\.");
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int i = 1; i < s.length; i++)
		{
			long n = Long.parseLong(s[i]) + (i == 1 ? 40 * Long.parseLong(s[0]) : 0);
			for (int k = (63 - Long.numberOfLeadingZeros(n | 1)) / 7; k > 0; k--)
				b.write((int) (n >>> (7 * k)) | 128);
			b.write((int) n & 127);
		}
		return b.toByteArray();
	}
}

package CalleTor;

import java.util.Arrays;

/**
 * An ASN.1 OCTET STRING.
 */
class ei extends bi
{
	byte[] c = new byte[0];

	public ei()
	{
		m = 4;
	}

	@Override
	public void a(DerWriter asn)
	{
		asn.writeElement(m, c);
	}

	@Override
	protected int a(byte[] buffer, int f)
	{
		c = Arrays.copyOfRange(buffer, f, e);
		return f(buffer, e);
	}
}

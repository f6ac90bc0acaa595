package CalleTor;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * An ASN.1 INTEGER.
 */
class we extends bi
{
	BigInteger c = BigInteger.ZERO;

	public we()
	{
		m = 2;
	}

	@Override
	public void a(DerWriter asn)
	{
		asn.writeElement(m, c.toByteArray());
	}

	@Override
	protected int a(byte[] buffer, int f)
	{
		if (e == f)
			return f;
		c = new BigInteger(Arrays.copyOfRange(buffer, f, e));
		return f(buffer, e);
	}
}

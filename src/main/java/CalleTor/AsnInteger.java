/*
 * Holds an ASN.1 INTEGER as a BigInteger, written as its two's-complement bytes and read back from
 * them once AsnElement.decode has matched the tag.
 */
package CalleTor;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * An ASN.1 INTEGER.
 */
class AsnInteger extends AsnElement
{
	BigInteger value = BigInteger.ZERO;

	public AsnInteger()
	{
		tag = 2;
	}

	@Override
	public void encode(DerWriter asn)
	{
		asn.writeElement(tag, value.toByteArray());
	}

	@Override
	protected int decodeContent(byte[] buffer, int offset)
	{
		// Empty content returns early, so decoded stays false and value keeps its old number.
		if (contentEnd == offset)
			return offset;
		value = new BigInteger(Arrays.copyOfRange(buffer, offset, contentEnd));
		return finishDecode(buffer, contentEnd);
	}
}

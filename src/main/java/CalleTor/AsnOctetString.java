/*
 * Holds an OCTET STRING's raw bytes, written as the content and read back as a copy of it.
 */
package CalleTor;

import java.util.Arrays;

/**
 * An ASN.1 OCTET STRING.
 */
class AsnOctetString extends AsnElement
{
	byte[] value = new byte[0];

	public AsnOctetString()
	{
		tag = 4;
	}

	@Override
	public void encode(DerWriter asn)
	{
		asn.writeElement(tag, value);
	}

	@Override
	protected int decodeContent(byte[] buffer, int offset)
	{
		// Empty content still counts as decoded.
		value = Arrays.copyOfRange(buffer, offset, contentEnd);
		return finishDecode(buffer, contentEnd);
	}
}

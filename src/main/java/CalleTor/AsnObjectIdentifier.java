package CalleTor;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * An ASN.1 OBJECT IDENTIFIER, its value in dotted form.
 */
class AsnObjectIdentifier extends AsnElement
{
	String value = "";

	public AsnObjectIdentifier()
	{
		tag = 6;
	}

	@Override
	public void encode(DerWriter asn)
	{
		asn.writeElement(tag, toEncoded(value));
	}

	@Override
	protected int decodeContent(byte[] buffer, int offset)
	{
		value = toDotted(Arrays.copyOfRange(buffer, offset, contentEnd));
		return finishDecode(buffer, contentEnd);
	}

	// Dotted form of encoded arcs: the first byte holds the first two arcs, then base-128 groups.
	static String toDotted(byte[] encoded)
	{
		StringBuilder dotted = new StringBuilder();
		long arc = 0;
		for (byte x : encoded)
		{
			arc = (arc << 7) | (x & 127);
			if (x < 0)
				continue;
			if (dotted.length() == 0)
				dotted.append(Math.min(arc / 40, 2)).append('.').append(arc - 40 * Math.min(arc / 40, 2));
			else
				dotted.append('.').append(arc);
			arc = 0;
		}
		return dotted.toString();
	}

	// Encoded arcs of a dotted form.
	static byte[] toEncoded(String dotted)
	{
		String[] arcs = dotted.split("\\.");
		ByteArrayOutputStream encoded = new ByteArrayOutputStream();
		for (int i = 1; i < arcs.length; i++)
		{
			long arc = Long.parseLong(arcs[i]) + (i == 1 ? 40 * Long.parseLong(arcs[0]) : 0);
			for (int k = (63 - Long.numberOfLeadingZeros(arc | 1)) / 7; k > 0; k--)
				encoded.write((int) (arc >>> (7 * k)) | 128);
			encoded.write((int) arc & 127);
		}
		return encoded.toByteArray();
	}
}

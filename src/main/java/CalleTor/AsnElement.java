package CalleTor;

/**
 * An ASN.1 element: its tag, whether the last decode read it (decoded), and whether it is present.
 */
abstract class AsnElement
{
	int tag;
	boolean decoded;
	boolean present = true;
	// The end of the content found by the last decode.
	int contentEnd;

	public void setPresent(boolean present)
	{
		this.present = present;
	}

	// Writes the element.
	public abstract void encode(DerWriter asn) throws ProcessingException;

	// Reads the content that starts at offset and returns the offset reached.
	protected abstract int decodeContent(byte[] buffer, int offset);

	// Reads the element at offset when it has this tag; otherwise decoded stays false and offset is
	// returned.
	public int decode(byte[] buffer, int offset)
	{
		decoded = false;
		int[] header = DerReader.readHeader(buffer, offset, buffer.length);
		if (header == null || header[0] != tag)
			return offset;
		contentEnd = header[1] + header[2];
		return decodeContent(buffer, header[1]);
	}

	// Ends a decode at offset: decoded is set when the whole content was read.
	protected int finishDecode(byte[] buffer, int offset)
	{
		decoded = offset == contentEnd;
		return offset;
	}
}

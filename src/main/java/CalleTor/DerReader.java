package CalleTor;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * The DER reader: walks the elements of a buffer, entering and leaving constructed ones.
 */
class DerReader
{
	private final byte[] data;
	private int position;
	// The end offsets of the constructed elements entered and not yet left.
	private final ArrayDeque<Integer> ends = new ArrayDeque<>();

	public DerReader(byte[] data)
	{
		this.data = data;
	}

	// Reads the header at offset within buffer[..end): the tag, the content's offset and its length;
	// null when it is cut short or not a definite DER length.
	static int[] readHeader(byte[] buffer, int offset, int end)
	{
		if (offset + 2 > end)
			return null;
		int tag = buffer[offset] & 255, length = buffer[offset + 1] & 255, start = offset + 2;
		if (length > 127)
		{
			int lengthBytes = length - 128;
			if (lengthBytes == 0 || lengthBytes > 4 || start + lengthBytes > end)
				return null;
			for (length = 0; lengthBytes > 0; lengthBytes--)
				length = (length << 8) | (buffer[start++] & 255);
		}
		return length < 0 || start + length > end ? null : new int[] { tag, start, length };
	}

	private int currentEnd()
	{
		return ends.isEmpty() ? data.length : ends.peek();
	}

	// Reads the header of the next element, which must have the given tag, and returns it.
	private int[] expectHeader(int tag) throws ProcessingException
	{
		int[] header = readHeader(data, position, currentEnd());
		if (header == null || header[0] != tag)
			throw new ProcessingException(0, "Bad ASN.1 data: expected tag " + tag + " at offset " + position + ".");
		return header;
	}

	// The tag of the next element, or -1 when the current element has no more.
	public int peekTag()
	{
		return hasMore() ? data[position] & 255 : -1;
	}

	// True while the current element has more to read.
	public boolean hasMore()
	{
		return position < currentEnd();
	}

	// Enters the constructed element with the given tag.
	public void enter(int tag) throws ProcessingException
	{
		int[] header = expectHeader(tag);
		ends.push(header[1] + header[2]);
		position = header[1];
	}

	// Enters a SEQUENCE.
	public void enterSequence() throws ProcessingException
	{
		enter(48);
	}

	// Leaves the element entered last, skipping what was not read of it.
	public void leave()
	{
		position = ends.pop();
	}

	// Reads the content of the primitive element with the given tag.
	public byte[] readContent(int tag) throws ProcessingException
	{
		int[] header = expectHeader(tag);
		position = header[1] + header[2];
		return Arrays.copyOfRange(data, header[1], position);
	}

	// Reads an OCTET STRING.
	public byte[] readOctetString() throws ProcessingException
	{
		return readContent(4);
	}

	// Reads an OBJECT IDENTIFIER in dotted form.
	public String readObjectIdentifier() throws ProcessingException
	{
		return AsnObjectIdentifier.toDotted(readContent(6));
	}

	// Reads the next element whole, header included.
	public byte[] readElement() throws ProcessingException
	{
		int start = position;
		readContent(peekTag());
		return Arrays.copyOfRange(data, start, position);
	}
}

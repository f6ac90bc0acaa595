/*
 * Reads a DER ContentInfo, a sequence holding an object identifier and a tagged wrapper, and
 * parses the wrapped content by that identifier into one of four fields. The identifiers are the
 * PKCS #7 data, signed-data, enveloped-data and encrypted-data types; any other throws.
 */
package CalleTor;

import java.io.ByteArrayOutputStream;

class ContentInfo
{
	public String contentType = "";
	public byte[] content = null;
	public SignedDataBlock signedData = null;
	public EnvelopedData envelopedData = null;
	public EncryptedData encryptedData = null;


	public void parse(DerReader asn) 
	{
		asn.enterSequence();
		contentType = asn.readObjectIdentifier();
		asn.enter(160);

		if (contentType.equals("1.2.840.113549.1.7.1")) 
		{
			// A constructed octet string carries the data in segments, which are appended in order
			// into one array.
			if (asn.peekTag() == 36 /* 0x24 (constructed OCTET STRING) */ ) 
			{
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				asn.enter(36 /* 0x24 (constructed OCTET STRING) */ );
				while (asn.hasMore()) 
				{
					buffer.writeBytes(asn.readOctetString());
				}
				asn.leave();
				content = buffer.toByteArray();
			}
			else 
				content = asn.readOctetString();
		} 
		else if (contentType.equals("1.2.840.113549.1.7.2")) 
		{
			signedData = new SignedDataBlock();
			signedData.read(asn);
		} 
		else if (contentType.equals("1.2.840.113549.1.7.3")) 
		{
			envelopedData = new EnvelopedData();
			envelopedData.read(asn);
		} 
		else if (contentType.equals("1.2.840.113549.1.7.6")) 
		{
			encryptedData = new EncryptedData();
			encryptedData.read(asn);
		} 
		else 
		{
			throw new ProcessingException(446 /* 0x1be */,  "Unsupported ContentInfo.contentType " + contentType);
		}

		// Leaves the tagged wrapper first, then the sequence, in reverse order of the two enters.
		asn.leave();
		asn.leave();
	}

}

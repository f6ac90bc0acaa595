package CalleTor;

import java.io.ByteArrayOutputStream;

class ContentInfo
{
	public String contentType = "";
	public byte[] content = null;
	public SignedDataBlock signedData = null;
	public yn envelopedData = null;
	public wn encryptedData = null;


	// <editor-fold defaultstate="" desc="parse">
	public void parse(uo asn) 
	{
		asn.k();
		contentType = asn.w();
		asn.a(160);

		// These object identifiers are the PKCS #7 data, signedData, envelopedData and
		// encryptedData content types.
		if (contentType.equals("1.2.840.113549.1.7.1")) 
		{
			// A constructed OCTET STRING arrives in segments, which are joined in order into one
			// array.
			if (asn.f() == 36 /* 0x24 (constructed OCTET STRING) */ ) 
			{
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				asn.a(36 /* 0x24 (constructed OCTET STRING) */ );
				while (asn.o()) 
				{
					buffer.writeBytes(asn.B());
				}
				asn.j();
				content = buffer.toByteArray();
			}
			else 
				content = asn.B();
		} 
		else if (contentType.equals("1.2.840.113549.1.7.2")) 
		{
			signedData = new SignedDataBlock();
			signedData.read(asn);
		} 
		else if (contentType.equals("1.2.840.113549.1.7.3")) 
		{
			envelopedData = new yn();
			envelopedData.a(asn);
		} 
		else if (contentType.equals("1.2.840.113549.1.7.6")) 
		{
			encryptedData = new wn();
			encryptedData.a(asn);
		} 
		else 
		{
			// Any other content type fails with code 446.
			throw new ProcessingException(446 /* 0x1be */,  "Unsupported ContentInfo.contentType " + contentType);
		}

		// Closes what was opened above, in reverse order.
		asn.j();
		asn.l();
	}
	// </editor-fold>

}

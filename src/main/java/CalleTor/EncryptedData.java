package CalleTor;

/**
 * The encryptedData content: the type and bytes of its encrypted content.
 */
class EncryptedData
{
	// The type of the encrypted content.
	String contentType = "";
	// The encrypted content; null when absent.
	byte[] encryptedContent;

	// EncryptedData: version, then the encrypted content info.
	public void read(DerReader asn) throws ProcessingException
	{
		asn.enterSequence();
		asn.readElement();
		readEncryptedContentInfo(asn);
		asn.leave();
	}

	// EncryptedContentInfo: content type, algorithm, then [0] IMPLICIT OCTET STRING when present.
	void readEncryptedContentInfo(DerReader asn) throws ProcessingException
	{
		asn.enterSequence();
		contentType = asn.readObjectIdentifier();
		asn.readElement();
		if (asn.peekTag() == 128)
			encryptedContent = asn.readContent(128);
		asn.leave();
	}
}

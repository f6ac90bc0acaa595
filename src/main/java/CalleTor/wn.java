package CalleTor;

/**
 * The encryptedData content: the type and bytes of its encrypted content.
 */
class wn
{
	// The type of the encrypted content.
	String b = "";
	// The encrypted content; null when absent.
	byte[] c;

	// EncryptedData: version, then the encrypted content info.
	public void a(DerReader asn) throws ProcessingException
	{
		asn.enterSequence();
		asn.readElement();
		d(asn);
		asn.leave();
	}

	// EncryptedContentInfo: content type, algorithm, then [0] IMPLICIT OCTET STRING when present.
	void d(DerReader asn) throws ProcessingException
	{
		asn.enterSequence();
		b = asn.readObjectIdentifier();
		asn.readElement();
		if (asn.peekTag() == 128)
			c = asn.readContent(128);
		asn.leave();
	}
}

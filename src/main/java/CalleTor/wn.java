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
	public void a(uo asn) throws ProcessingException
	{
		asn.k();
		asn.d();
		d(asn);
		asn.l();
	}

	// EncryptedContentInfo: content type, algorithm, then [0] IMPLICIT OCTET STRING when present.
	void d(uo asn) throws ProcessingException
	{
		asn.k();
		b = asn.w();
		asn.d();
		if (asn.f() == 128)
			c = asn.c(128);
		asn.l();
	}
}

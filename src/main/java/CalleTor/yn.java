package CalleTor;

/**
 * The envelopedData content: like encryptedData, with recipient infos before the encrypted content.
 */
class yn extends wn
{
	// EnvelopedData: version, recipient infos, then the encrypted content info.
	@Override
	public void a(uo asn) throws ProcessingException
	{
		asn.k();
		asn.d();
		asn.d();
		d(asn);
		asn.l();
	}
}

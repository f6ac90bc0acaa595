package CalleTor;

/**
 * The envelopedData content: like encryptedData, with recipient infos before the encrypted content.
 */
class yn extends wn
{
	// EnvelopedData: version, recipient infos, then the encrypted content info.
	@Override
	public void a(DerReader asn) throws ProcessingException
	{
		asn.enterSequence();
		asn.readElement();
		asn.readElement();
		d(asn);
		asn.leave();
	}
}

package CalleTor;

/**
 * The envelopedData content: like encryptedData, with recipient infos before the encrypted content.
 */
class EnvelopedData extends EncryptedData
{
	// EnvelopedData: version, recipient infos, then the encrypted content info.
	@Override
	public void read(DerReader asn) throws ProcessingException
	{
		asn.enterSequence();
		asn.readElement();
		asn.readElement();
		readEncryptedContentInfo(asn);
		asn.leave();
	}
}

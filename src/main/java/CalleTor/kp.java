package CalleTor;

/**
 * The signedData content under its short name: the signed-data block read from a ContentInfo.
 */
class kp extends SignedDataBlock
{
	public void a(uo asn) throws ProcessingException
	{
		read(asn);
	}
}

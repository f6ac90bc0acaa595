package CalleTor;

class AsnSequence extends AsnElement 
{
	AsnInteger firstComponent = new AsnInteger();
	AsnOctetString secondComponent = new AsnOctetString();
	AsnObjectIdentifier thirdComponent = new AsnObjectIdentifier();


	public AsnSequence() 
	{
		this.tag = 48 /* 0x30 */ ;
	}



	@Override
	public void encode(final DerWriter asn) throws ProcessingException 
	{
		// The three components are written into a scratch buffer in declaration order. Only then
		// is wrap applied with tag and the result passed on.
		final DerWriter buffer = new DerWriter();
		this.firstComponent.encode(buffer);
		this.secondComponent.encode(buffer);
		this.thirdComponent.encode(buffer);
		buffer.wrap(this.tag);
		asn.writeBytes(buffer.toByteArray());
	}

	@Override
	protected int decodeContent(final byte[] buffer, int offset) 
	{
		// Decoding stops at the first component not decoded and returns the offset reached so
		// far. Later components stay unread.
		offset = this.firstComponent.decode(buffer, offset);
		if (!this.firstComponent.decoded) 
		{
			return offset;
		}
		offset = this.secondComponent.decode(buffer, offset);
		if (!this.secondComponent.decoded) 
		{
			return offset;
		}
		offset = this.thirdComponent.decode(buffer, offset);
		if (!this.thirdComponent.decoded) 
		{
			return offset;
		}
		// Reached only when all three components set decoded.
		return this.finishDecode(buffer, offset);
	}

}

package CalleTor;

class AsnSequence extends bi 
{
	we firstComponent = new we();
	ei secondComponent = new ei();
	ci thirdComponent = new ci();


	// <editor-fold defaultstate="" desc="AsnSequence">
	public AsnSequence() 
	{
		this.m = 48 /* 0x30 */ ;
	}
	// </editor-fold>



	// <editor-fold defaultstate="" desc="a">
	@Override
	public void a(final DerWriter asn) throws ProcessingException 
	{
		// The three components are written into a scratch buffer in declaration order. Only then
		// is wrap applied with m and the result passed on.
		final DerWriter buffer = new DerWriter();
		this.firstComponent.a(buffer);
		this.secondComponent.a(buffer);
		this.thirdComponent.a(buffer);
		buffer.wrap(this.m);
		asn.writeBytes(buffer.toByteArray());
	}
	// </editor-fold>

	// <editor-fold defaultstate="" desc="a(buffer, f)">
	@Override
	protected int a(final byte[] buffer, int f) 
	{
		// Decoding stops at the first component whose v is false and returns the offset reached so
		// far. Later components stay unread.
		f = this.firstComponent.b(buffer, f);
		if (!this.firstComponent.v) 
		{
			return f;
		}
		f = this.secondComponent.b(buffer, f);
		if (!this.secondComponent.v) 
		{
			return f;
		}
		f = this.thirdComponent.b(buffer, f);
		if (!this.thirdComponent.v) 
		{
			return f;
		}
		// Reached only when all three components set v.
		return this.f(buffer, f);
	}
	// </editor-fold>

}

/*
 * Holds one set of session key material: two 16-byte session keys, an 8-byte IDN and an ATC. Any
 * part that is not supplied is generated from CryptoEngine.INSTANCE. wipeKeys clears all four
 * blocks in place through ByteUtils.wipe.
 */
package app.cardpayment.dcbp;

public final class SessionKeys  {
	public final ByteBlock umdSessionKey;
	public final ByteBlock mdSessionKey;
	public final ByteBlock idn;
	public final ByteBlock atc;

	/**
	 * Generates every part: random 16-byte keys, a random 8-byte IDN, and an ATC built from the
	 * char value 1.
	 */
	public SessionKeys() {
		CryptoEngine crypto = CryptoEngine.INSTANCE;
		this.umdSessionKey = crypto.getRandomByteArray(16);
		this.mdSessionKey = crypto.getRandomByteArray(16);
		this.idn = crypto.getRandomByteArray(8);
		this.atc = ByteBlock.of((char)1);
	}

	/**
	 * The parameter order is umd, md, atc, idn; atc comes before idn. Each null argument is
	 * replaced by the same default that the no-argument constructor uses, and each non-null
	 * argument is stored as the given block itself.
	 */
	public SessionKeys(final ByteBlock umd, final ByteBlock md,
					   final ByteBlock atc, final ByteBlock idn) {
		CryptoEngine crypto = CryptoEngine.INSTANCE;
		this.umdSessionKey = umd != null ? umd : crypto.getRandomByteArray(16);
		this.mdSessionKey = md != null ? md : crypto.getRandomByteArray(16);
		this.idn = idn != null ? idn : crypto.getRandomByteArray(8);
		this.atc = atc != null ? atc : ByteBlock.of((char)1);
	}

	/**
	 * All four fields are wiped, including the ATC and the IDN as well as the two keys.
	 */
	public final void wipeKeys() {
		ByteUtils.wipe(umdSessionKey);
		ByteUtils.wipe(mdSessionKey);
		ByteUtils.wipe(atc);
		ByteUtils.wipe(idn);
	}
}

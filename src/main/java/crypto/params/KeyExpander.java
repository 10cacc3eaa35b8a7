package crypto.params;

/**
 * Parameters of a feedback-mode key derivation (NIST SP 800-108) without a counter: the key
 * derivation key, the IV that starts the feedback chain and the fixed input data.
 */
public final class KeyExpander {

    public final byte[] keyBytes;
    public final byte[] seed;
    public final byte[] mode;
    // Counter length in bits; 0 as no counter is used.
    public final int bitLength;

    public KeyExpander(byte[] keyBytes, byte[] seed, byte[] fixedInput) {
        if (keyBytes == null) {
            throw new IllegalArgumentException("A KDF requires a key derivation key");
        }
        this.keyBytes = keyBytes.clone();
        this.seed = seed == null ? new byte[0] : seed.clone();
        this.mode = fixedInput == null ? new byte[0] : fixedInput.clone();
        this.bitLength = 0;
    }

    // True when each block also takes a counter.
    public boolean isPadded() {
        return bitLength > 0;
    }
}

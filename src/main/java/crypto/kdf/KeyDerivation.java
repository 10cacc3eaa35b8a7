package crypto.kdf;

import java.math.BigInteger;

import org.bouncycastle.crypto.Mac;

/**
 * Key derivation in feedback mode (NIST SP 800-108) with a MAC as pseudo-random function: block
 * i is PRF(K(i-1) or the IV for the first, [counter], fixed input). The caller sets the state
 * fields from the parameters and draws bytes block by block.
 */
public final class KeyDerivation {

    public static final BigInteger BASE = BigInteger.valueOf(2);
    public static final BigInteger LIMIT = BigInteger.valueOf(Integer.MAX_VALUE);

    public final Mac prf;
    public final int blockSize;
    // The last block produced, reused for each block.
    public final byte[] buffer;
    public byte[] seed;
    public byte[] counterBytes;
    public byte[] mode;
    public boolean padded;
    public int maxLength;
    public int generated;

    public KeyDerivation(Mac prf) {
        this.prf = prf;
        this.blockSize = prf.getMacSize();
        this.buffer = new byte[blockSize];
    }

    public void nextBlock() {
        if (generated == 0) {
            prf.update(seed, 0, seed.length);
        } else {
            prf.update(buffer, 0, buffer.length);
        }
        if (padded) {
            int i = generated / blockSize + 1;
            int n = counterBytes.length;
            if (n < 1 || n > 4) {
                throw new IllegalStateException("Unsupported size of counter i");
            }
            for (int k = 0; k < n; k++) {
                counterBytes[n - 1 - k] = (byte) (i >>> (8 * k));
            }
            prf.update(counterBytes, 0, n);
        }
        prf.update(mode, 0, mode.length);
        prf.doFinal(buffer, 0);
    }

    // Texts of the error messages stay encoded as the sources hold them: nothing is decoded here.
    public static String decode(int key, String encoded) {
        return encoded;
    }
}

package crypto.keys3;

import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/**
 * A key spec that keeps its own copy of the key bytes, which wipe() can zero.
 */
public final class WipeableSecretKey extends SecretKeySpec {

    public final byte[] keyBytes;

    public WipeableSecretKey(String algorithm, byte[] key) {
        super(key, algorithm);
        // The copy is taken before the caller's array is zeroed; the reverse order would copy
        // zeros.
        this.keyBytes = (byte[]) key.clone();
        Arrays.fill(key, (byte) 0);
    }

    public final void wipe() {
        Arrays.fill(this.keyBytes, (byte) 0);
    }

    @Override
    public final byte[] getEncoded() {
        return (byte[]) this.keyBytes.clone();
    }
}

package crypto.keys3;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A key spec that keeps its own copy of the key bytes, which wipe() can zero. The parent spec
 * is given zeros of the same length, so it holds no copy that wipe() cannot reach; equals and
 * hashCode read the wipeable copy.
 */
public final class WipeableSecretKey extends SecretKeySpec {

    public final byte[] keyBytes;

    public WipeableSecretKey(String algorithm, byte[] key) {
        super(new byte[key.length], algorithm);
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

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SecretKey && getAlgorithm().equalsIgnoreCase(((SecretKey) obj).getAlgorithm())
                && MessageDigest.isEqual(this.keyBytes, ((SecretKey) obj).getEncoded());
    }

    /** The parent's formula, over the wipeable copy, so an equal SecretKeySpec hashes alike. */
    @Override
    public final int hashCode() {
        int hash = 0;
        for (int i = 1; i < this.keyBytes.length; i++) {
            hash += this.keyBytes[i] * i;
        }
        String algorithm = getAlgorithm().equalsIgnoreCase("TripleDES") ? "desede" : getAlgorithm().toLowerCase(Locale.ENGLISH);
        return hash ^ algorithm.hashCode();
    }
}

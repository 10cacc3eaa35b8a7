/*
 * Immutable-reference holder for key parameters, a modulus and a byte array, whose equals and
 * hashCode cover all three fields. Params and modulus are compared with nullSafeEquals, and the
 * bytes by content. clone passes the same references to a new instance, so both copies share one
 * byte array.
 */
package crypto.keys2;

import java.math.BigInteger;

import crypto.params.KeyParams;
import org.bouncycastle.util.Arrays;

public final class SignedKey implements Cloneable {
    public final byte[] bytes;
    public final KeyParams params;
    public final BigInteger modulus;

    public SignedKey(KeyParams params, BigInteger modulus, byte[] bytes) {
        this.params = params;
        this.modulus = modulus;
        this.bytes = bytes;
    }

    /**
     * Two nulls compare equal and a null first against a non-null second is false; a non-null
     * first delegates to first.equals(second), so (x, null) depends on x.
     */
    public static boolean nullSafeEquals(Object first, Object second) {
        boolean firstIsNull;
        if (first == null) {
            firstIsNull = true;
        } else {
            firstIsNull = false;
        }

        boolean secondIsNull;
        if (firstIsNull) {
            if (second == null) {
                secondIsNull = true;
            } else {
                secondIsNull = false;
            }

            if (secondIsNull) {
                return true;
            }

            return false;
        } else {
            return first.equals(second);
        }
    }

    @Override
    public final Object clone() {
        // The bytes array is not copied, so a write through either instance's public array is seen
        // by both.
        return new SignedKey(this.params, this.modulus, this.bytes);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isKey = other instanceof SignedKey;
        if (!isKey) {
            return false;
        } else {
            SignedKey key = (SignedKey) other;
            boolean result = false;
            // All three checks must pass, and any mismatch leaves result false.
            if (Arrays.areEqual(this.bytes, key.bytes)) {
                if (nullSafeEquals(this.modulus, key.modulus)) {
                    if (nullSafeEquals(this.params, key.params)) {
                        result = true;
                    }
                }
            }
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // A null modulus or params adds nothing to the XOR, so equal keys, which equals requires
        // to match on all three fields, always give equal hashes.
        int hash = Arrays.hashCode(this.bytes);
        int withModulus = hash;
        if (this.modulus != null) {
            withModulus = hash ^ this.modulus.hashCode();
        }

        int result = withModulus;
        if (this.params != null) {
            result = withModulus ^ this.params.hashCode();
        }

        return result;
    }
}

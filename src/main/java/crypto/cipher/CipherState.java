/*
 * Holds a mutable public array of 64-bit words and has no behaviour.
 */
package crypto.cipher;

public final class CipherState {
    public long[] words;
}

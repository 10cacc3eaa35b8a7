package crypto.cipher;

/**
 * A table-driven block step that works on one 16-byte block in place (see LongTableCipher).
 */
public interface BlockCipher {

    void encryptBlock(byte[] block);
}

/*
 * Declares a cipher contract: initialise with a direction and BouncyCastle parameters, query block
 * and output sizes, process blocks, finish with doFinal, and read the IV.
 */
package cipher;

import crypto.CipherException;
import crypto.errors.CryptoException;
import org.bouncycastle.crypto.CipherParameters;

public interface CipherEngine {

    void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException;

    int getBlockLength(int len);

    int getOutputSize(int len);

    int processBlock(int len, byte[] bytes) throws IllegalStateException, CipherException;

    int doFinal(byte[] bytes, int i, byte[] output, int outputOffset) throws CryptoException;

    byte[] getIv();
}

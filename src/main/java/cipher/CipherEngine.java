package cipher;

import errors.CipherException;
import errors.CryptoException;
import params.CipherParams;

public interface CipherEngine {

    void init(boolean forEncryption, CipherParams params) throws IllegalArgumentException;

    int getBlockLength(int len);

    int getOutputSize(int len);

    int processBlock(int len, byte[] bytes) throws IllegalStateException, CipherException;

    int doFinal(byte[] bytes, int i, byte[] output, int outputOffset) throws CryptoException;

    byte[] getIv();
}

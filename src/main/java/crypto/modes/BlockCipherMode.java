package crypto.modes;

import crypto.engines.CipherEngine;
import crypto.params.ByteSource;

/**
 * CMAC (NIST SP 800-38B, RFC 4493) over a block cipher: a MAC as long as one cipher block.
 */
public final class BlockCipherMode {

    private final CipherEngine engine;
    private final int blockSize;
    private final byte[] subkey1;
    private final byte[] subkey2;
    private final byte[] state;
    private final byte[] pending;
    private int pendingLength;

    public BlockCipherMode(CipherEngine engine) {
        this.engine = engine;
        this.blockSize = engine.getBlockSize();
        this.subkey1 = new byte[blockSize];
        this.subkey2 = new byte[blockSize];
        this.state = new byte[blockSize];
        this.pending = new byte[blockSize];
    }

    public void init(ByteSource key) {
        engine.init(key.key);
        byte[] l = new byte[blockSize];
        engine.processBlock(new byte[blockSize], 0, l, 0);
        doubleInto(l, subkey1);
        doubleInto(subkey1, subkey2);
        reset();
    }

    public int getMacSize() {
        return blockSize;
    }

    public void update(byte[] in, int offset, int length) {
        for (int i = 0; i < length; i++) {
            // The last block is held back until doFinal, which pads or masks it.
            if (pendingLength == blockSize) {
                xorInto(pending, state);
                engine.processBlock(state, 0, state, 0);
                pendingLength = 0;
            }
            pending[pendingLength++] = in[offset + i];
        }
    }

    public int doFinal(byte[] out, int offset) {
        byte[] subkey;
        if (pendingLength == blockSize) {
            subkey = subkey1;
        } else {
            pending[pendingLength] = (byte) 0x80;
            for (int i = pendingLength + 1; i < blockSize; i++) {
                pending[i] = 0;
            }
            subkey = subkey2;
        }
        xorInto(subkey, pending);
        xorInto(pending, state);
        engine.processBlock(state, 0, out, offset);
        reset();
        return blockSize;
    }

    private void reset() {
        java.util.Arrays.fill(state, (byte) 0);
        java.util.Arrays.fill(pending, (byte) 0);
        pendingLength = 0;
    }

    private static void xorInto(byte[] source, byte[] target) {
        for (int i = 0; i < target.length; i++) {
            target[i] ^= source[i];
        }
    }

    // Multiplication by x in GF(2^128): shift left one bit, reduce with 0x87 on carry.
    private static void doubleInto(byte[] in, byte[] out) {
        int carry = 0;
        for (int i = in.length - 1; i >= 0; i--) {
            int b = in[i] & 0xff;
            out[i] = (byte) ((b << 1) | carry);
            carry = b >>> 7;
        }
        if (carry != 0) {
            out[out.length - 1] ^= (byte) 0x87;
        }
    }
}

/*
 * Derives key bytes from the password, salt and iteration count held by the PBEParametersGenerator
 * base class, using an HMAC over the supplied digest in the style of PBKDF2. generateKeystream
 * produces one MAC-sized block per 4-byte big-endian block index and feeds each block's MAC output
 * back through the HMAC for the remaining rounds. The derived-parameter overrides route through
 * nextKeystream or generateKeystream, and the key-plus-IV form derives both values in one pass and
 * splits them. The static gateState and counter are shared by all instances and rewritten on each
 * call, and the base init must run first because it supplies password, salt and iterationCount.
 */
package app.crypto4;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.bouncycastle.crypto.Digest;

import org.bouncycastle.crypto.PBEParametersGenerator;

import org.bouncycastle.crypto.macs.HMac;

import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.CipherParameters;

import app.cipher2.OffsetState;

public final class CipherEngine extends PBEParametersGenerator {
    public static int gateState;
    public static int counter = 1;
    public static final char[] keyChars = {};
    /**
     * Keyed once per generateKeystream call with the password, then reused for every block and
     * round.
     */
    public final HMac cipher;
    /**
     * Sized to the MAC length so each doFinal fills it exactly; it also serves as the input to the
     * next round.
     */
    public final byte[] feedback;

    public CipherEngine(Digest cipherFactory) {
        this.cipher = new HMac(cipherFactory);
        this.feedback = new byte[this.cipher.getMacSize()];
    }

    /**
     * The output length is rounded up to whole MAC blocks and then cut to bitLength/8 bytes, so
     * any remainder bits are dropped. For example, 256 bits with a 20-byte MAC gives byteLength
     * 32, blockCount 2, a 40-byte buffer and a 32-byte key.
     */
    public final KeyParameter generateKeystream(int bitLength) {
        int byteLength = bitLength / 8;
        int blockSize = this.cipher.getMacSize();
        int blockCount = (byteLength + blockSize - 1) / blockSize;
        // The block index starts at zero and is incremented before each block is computed, so the
        // first block uses index 1.
        byte[] counterArray = new byte[4];
        byte[] output = new byte[blockCount * blockSize];
        // password is set by the base class init, so deriving before init leaves nothing to key
        // the HMAC with.
        byte[] encoded = password;
        int encodedLength = encoded.length;
        KeyParameter parameter = new KeyParameter(encoded, 0, encodedLength);
        this.cipher.init(parameter);
        int index = 0;
        for (int block = 1; block <= blockCount; block++) {
            int next = counter + 119;
            gateState = next % 128;
            int mode = next % 2;

            // Increment the big-endian block counter
            int i = 3;
            // Carries ripple leftward whenever a byte wraps to 0; for example, 00 00 00 FF becomes
            // 00 00 01 00.
            while (++counterArray[i] == 0) {
                int carry = counter + 53;
                int carryState = gateState = carry % 128;
                int carryMode = carry % 2;
                i--;
                int after = carryState + 101;
                counter = after % 128;
                int afterMode = after % 2;
            }

            byte[] seed = this.salt;
            int modeFlag = this.iterationCount;
            int step = gateState + 109;
            int newIndex = step % 128;
            counter = newIndex;
            int stepMode = step % 2;
            // An iteration count of zero is rejected with an IllegalArgumentException whose
            // message is assembled from keyChars.
            if (modeFlag == 0) {
                char high = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int alpha = Color.alpha(0);
                int length = ExpandableListView.getPackedPositionGroup(0L) + 35;
                String resultString;
                // The fill position lives in the shared static OffsetState.offset, so building the
                // message is serialised on OffsetState.lock.
                synchronized (OffsetState.lock) {
                    char[] destination = new char[length];
                    OffsetState.offset = 0;
                    while (true) {
                        int position = OffsetState.offset;
                        if (position >= length) {
                            break;
                        }
                        destination[position] = (char) (int) (keyChars[alpha + position] ^ position * -9032732938317898340L ^ high);
                        position++;
                        OffsetState.offset = position;
                    }
                    resultString = new String(destination);
                }
                String reflected = resultString.intern();
                throw new IllegalArgumentException(reflected);
            }

            // The salt is optional; without it, only the block index is MACed.
            if (seed != null) {
                newIndex += 9;
                gateState = newIndex % 128;
                int seedMode = newIndex % 2;
                this.cipher.update(seed, 0, seed.length);
            }

            // The first round is the HMAC of salt followed by the 4-byte index.
            this.cipher.update(counterArray, 0, 4);
            this.cipher.doFinal(this.feedback, 0);
            byte[] firstBlock = this.feedback;
            // The first round's output seeds this block's slot in output, starting at offset
            // index.
            System.arraycopy(firstBlock, 0, output, index, firstBlock.length);

            // Rounds 2 to iterationCount each MAC the previous feedback and fold the result into
            // the block; with an iterationCount of 1 this loop is skipped.
            for (int round = 1; round < modeFlag; round++) {
                int roundNext = counter + 1;
                gateState = roundNext % 128;
                int roundMode = roundNext % 2;
                HMac mac = this.cipher;
                byte[] previous = this.feedback;
                mac.update(previous, 0, previous.length);
                this.cipher.doFinal(this.feedback, 0);
                int position = 0;
                while (true) {
                    byte[] current = this.feedback;
                    if (position == current.length) {
                        break;
                    }
                    int mixNext = gateState + 41;
                    counter = mixNext % 128;
                    if (mixNext % 2 != 0) {
                        int target = index + position;
                        byte byteA = output[target];
                        output[target] = (byte) (current[position] ^ byteA);
                        position++;
                        continue;
                    }
                    int target = index * position;
                    byte byteA = output[target];
                    output[target] = (byte) (current[position] & byteA);
                    position += 116;
                }
            }

            // Moves to the next block's slot, blockSize bytes further on.
            index += blockSize;
        }

        // Only byteLength bytes are exposed, so the unused tail of the last block is discarded.
        KeyParameter result = new KeyParameter(output, 0, byteLength);
        int nextState = counter + 73;
        gateState = nextState % 128;
        if (nextState % 2 == 0) {
            return result;
        }
        int trap = 28 / 0;
        return result;
    }

    /**
     * Derives through generateKeystream and updates the shared static counter before and after the
     * derivation.
     */
    public final KeyParameter nextKeystream(int bitLength) {
        int next = gateState + 45;
        counter = next % 128;
        boolean even = next % 2 == 0;
        KeyParameter result = this.generateKeystream(bitLength);
        if (even) {
            int trap = 11 / 0;
        }

        int newState = gateState + 65;
        counter = newState % 128;
        int parity = newState % 2;
        return result;
    }
    /**
     * Returns a bare key of keySize bits with no IV.
     */
    @Override
    public final CipherParameters generateDerivedParameters(int keySize) {
        return nextKeystream(keySize);
    }

    @Override
    public final CipherParameters generateDerivedParameters(int keySize, int ivSize) {
        // A single derivation of keySize+ivSize bits is split into key and IV. For example, with
        // 128 and 128, the 32 bytes become a key from bytes 0–15 and an IV from bytes 16–31.
        byte[] derived = generateKeystream(keySize + ivSize).getKey();
        return new ParametersWithIV(new KeyParameter(derived, 0, keySize / 8), derived, keySize / 8, ivSize / 8);
    }

    /**
     * MAC keys are derived in the same way as plain keys.
     */
    @Override
    public final CipherParameters generateDerivedMacParameters(int keySize) {
        return nextKeystream(keySize);
    }
}

/*
 * Builds request parameters on top of BaseParams. The constructor hands the parent a name produced
 * by decodeString. buildParams takes the parent's map and adds paramValue under a key that is also
 * produced by decodeString. decodeString runs a digraph substitution against the alphabet table,
 * keeping its working values in CipherState's static fields under CipherState.lock. Two static
 * counters, roundSeed and roundState, advance on each buildParams call, and the parity of their
 * sum picks which of two decode calls builds the key.
 */
package app.device;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.cipher2.CipherState;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import core.ProvisioningException;

import java.util.HashMap;

public final class RequestParams extends BaseParams {
    public static int roundState;

    public static int roundSeed = 1;

    /**
     * Read as a row-major 5x5 table: a char code's row is code / 5 and its column is code % 5.
     */
    public static final char[] alphabet = {};

    public String paramValue;

    public RequestParams() {
        super(decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 30, "", (byte) (TextUtils.indexOf("", '0', 0) + 111))
            .intern());
    }

    // Digraph substitution over a 5x5 table, then XOR with a fixed mask.
    public static String decodeString(int len, String str, byte key) {
        String str2;
        // str must supply at least len chars; only the first len are read.
        char[] input = str.toCharArray();
        synchronized (CipherState.lock) {
            char[] table = alphabet;
            char[] out = new char[len];

            int limit = len;
            // An odd length leaves one unpaired last char, which is only shifted down by key.
            if (len % 2 != 0) {
                limit = len - 1;
                out[limit] = (char) (input[limit] - key);
            }

            if (limit > 1) {
                CipherState.roundCounter = 0;
                while (CipherState.roundCounter < limit) {
                    CipherState.inputChar = input[CipherState.roundCounter];
                    CipherState.outputChar = input[CipherState.roundCounter + 1];
                    // A doubled pair has no two distinct cells to work with, so both chars are
                    // only shifted by key.
                    if (CipherState.inputChar == CipherState.outputChar) {
                        out[CipherState.roundCounter] = (char) (CipherState.inputChar - key);
                        out[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - key);
                    } else {
                        CipherState.keyIndex = CipherState.inputChar / 5;
                        CipherState.seed = CipherState.inputChar % 5;
                        CipherState.blockIndex = CipherState.outputChar / 5;
                        CipherState.mask = CipherState.outputChar % 5;
                        // Same column: both rows move up one with wrap, so codes 2 and 12, in rows
                        // 0 and 2, read table[22] and table[7].
                        if (CipherState.seed == CipherState.mask) {
                            CipherState.keyIndex = (CipherState.keyIndex + 5 - 1) % 5;
                            CipherState.blockIndex = (CipherState.blockIndex + 5 - 1) % 5;
                            int col1Idx = (CipherState.keyIndex * 5) + CipherState.seed;
                            int col2Idx = (CipherState.blockIndex * 5) + CipherState.mask;
                            out[CipherState.roundCounter] = table[col1Idx];
                            out[CipherState.roundCounter + 1] = table[col2Idx];
                        } else if (CipherState.keyIndex == CipherState.blockIndex) {
                            CipherState.seed = (CipherState.seed + 5 - 1) % 5;
                            CipherState.mask = (CipherState.mask + 5 - 1) % 5;
                            int col1Idx = (CipherState.keyIndex * 5) + CipherState.seed;
                            int col2Idx = (CipherState.blockIndex * 5) + CipherState.mask;
                            out[CipherState.roundCounter] = table[col1Idx];
                            out[CipherState.roundCounter + 1] = table[col2Idx];
                        } else {
                            // Otherwise each char takes the other's column: codes 7 (row 1, column
                            // 2) and 13 (row 2, column 3) read table[8] and table[12].
                            int col1Idx = (CipherState.keyIndex * 5) + CipherState.mask;
                            int col2Idx = (CipherState.blockIndex * 5) + CipherState.seed;
                            out[CipherState.roundCounter] = table[col1Idx];
                            out[CipherState.roundCounter + 1] = table[col2Idx];
                        }
                    }
                    CipherState.roundCounter += 2;
                }
            }

            // This covers every output char, including the unpaired last one.
            for (int i = 0; i < len; i++) {
                out[i] ^= 0x359a;
            }
            str2 = new String(out);
        }
        return str2;
    }

    @Override
    public final HashMap buildParams() throws ProvisioningException, InternalComponentException {
        HashMap params;
        String str;
        int i = roundSeed;
        int i2 = i + 41;
        roundState = i2 % 128;
        // This branch is taken on an even sum; from roundSeed 1 the sum is 42.
        if (!(i2 % 2 != 0)) {
            params = super.buildParams();
            str = decodeString(10 + (ViewConfiguration.getDoubleTapTimeout() >> 16), "", (byte) (-16777135 - Color.rgb(0, 0, 0)))
                .intern();
        } else {
            params = super.buildParams();
            str = decodeString(57 - (ViewConfiguration.getDoubleTapTimeout() >> 23), "", (byte) (-16777135 - Color.rgb(0, 0, 1)))
                .intern();
        }
        // Adds paramValue to the parent's map, replacing any value the parent stored under the
        // same key.
        params.put(str, this.paramValue);
        // Feeds roundState back into roundSeed; from roundState 42 this gives 163 % 128 = 35.
        int i3 = roundState + 121;
        roundSeed = i3 % 128;
        int i4 = i3 % 2;
        return params;
    }
}

/*
 * Turns scrambled strings back into text by XORing each char with a keystream generated from a
 * four-char key and a four-char state array. Those arrays are updated at every position.
 * verifyEquals uses the decoded strings as debug log messages around a byte-array comparison. All
 * decoding runs under CounterState.lock because the loop index is a shared static field.
 */
package crypto.signing;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import java.util.Arrays;

import app.cipher2.CounterState;
import app.codec2.Logger2;

public final class StringDecryptor {

    /**
     * Decodes an obfuscated string by xoring it with a keystream mixed from
     * the given key string, seed character and prime offset.
     */
    public static String decryptString(String data, int primeSeed, char seed, String keyString) {
        char[] key = keyString.toCharArray();
        char[] dkey = "".toCharArray();
        char[] dat = data.toCharArray();
        // CounterState.position is shared static state used as the loop index, so the whole decode
        // must hold this lock.
        synchronized (CounterState.lock) {
            key = (char[]) key.clone();
            dkey = (char[]) dkey.clone();
            key[0] = (char) (seed ^ key[0]);
            dkey[2] += primeSeed;

            int length = dat.length;
            char[] me = new char[length];

            CounterState.position = 0;
            while (CounterState.position < length) {
                int counter = CounterState.position;
                // Positions cycle through four slots. At counter 0, key[0] is mixed with dkey[2]
                // and slot 3 is updated; at counter 1, key[1] is mixed with dkey[3] and slot 0 is
                // updated. key must therefore hold at least four chars.
                int a = (counter + 2) % 4;
                int b = (counter + 3) % 4;
                // At most 65535 * 32718 = 2,144,174,130, and adding a char of up to 65535 still
                // stays below Integer.MAX_VALUE, so the int sum cannot overflow.
                int mixed = key[counter % 4] * 32718;
                char previous = dkey[a];
                char next = (char) ((mixed + previous) % 65535);
                // The quotient of the same kind of product by 65535 becomes the next state value,
                // while the remainder computed above becomes both the key update and the keystream
                // char.
                dkey[b] = (char) ((key[b] * 32718 + previous) / 65535);
                key[b] = next;
                // XORing with 0L and 0 changes nothing, so each output char is next ^ data ^
                // 21222. Running the same keystream over the result would restore the input.
                me[counter] = (char) (next ^ dat[counter] ^ 0L ^ 0 ^ 21222);
                CounterState.position = counter + 1;
            }

            return new String(me);
        }
    }

    /**
     * Logs the actual bytes, converted to a String with the platform default charset, before
     * comparing.
     */
    public static boolean verifyEquals(byte[] expected, byte[] actual) {
        Logger2.debug("", decryptString("",
                ViewConfiguration.getScrollDefaultDelay() >> 16, (char) (TextUtils.getTrimmedLength("") + 53514),
                "").intern() + new String(actual));

        // Arrays.equals is true when both arrays have the same length and contents, or when both
        // are null.
        boolean result = Arrays.equals(expected, actual);

        // The extra debug message is logged only on a match; the final message logs the result
        // either way.
        if (result) {
            Logger2.debug("", decryptString("",
                    -1 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (View.MeasureSpec.getMode(0) + 14202),
                    "").intern());
        }

        Logger2.debug("", decryptString("",
                19517466 - (ViewConfiguration.getTapTimeout() >> 16),
                (char) (61864 - ExpandableListView.getPackedPositionChild(0L)), "").intern() + result);

        return result;
    }
}

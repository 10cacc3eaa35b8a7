/*
 * Delivers a transaction-history error to a listener as a Runnable. The constructor captures the
 * listener, transaction id and error, and run reports and logs two pairs of decoded strings before
 * calling the listener's onError with the stored id and error. decodeString rebuilds text by
 * reading the encoded characters two at a time and mapping each unequal pair through the 5-column
 * table by row and column rules. It then XORs every character with a fixed key, and it holds
 * CipherState.lock because its working values live in static fields of CipherState.
 */
package app.gateway.callbacks;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.TransactionHistoryListener;

import app.cipher2.CipherState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class TransactionHistoryErrorTask implements Runnable {

    /**
     * Read as a grid five columns wide, so a cell's index is row * 5 + column.
     */
    public static final char[] table = {};
    public static int counter;
    public static int counterAlt = 1;

    public final TransactionHistoryListener listener;

    public final String transactionId;
    public final MobileGatewayError error;

    public TransactionHistoryErrorTask(final TransactionHistoryListener transactionHistoryListener,
                                       final String transactionId,
                                       final GatewayErrorInfo gatewayError) {
        this.listener = transactionHistoryListener;
        this.transactionId = transactionId;
        this.error = gatewayError;
    }

    // Decodes a string whose characters are substituted in pairs through a 5-column table.
    public static String decodeString(int length, String str, byte i) {
        char[] input = str.toCharArray();
        String decodedString;
        // Every intermediate value here (round counter, current pair, rows and columns) sits in
        // CipherState's static fields, so two unsynchronized calls would overwrite each other's
        // pair state.
        synchronized (CipherState.lock) {
            char[] table = TransactionHistoryErrorTask.table;
            char[] result = new char[length];
            int len;
            // An odd length leaves the last character unpaired, and that character is only shifted
            // down by i; e.g. length 7 pairs indices 0..5 and sets index 6 to input[6] - i.
            if (length % 2 != 0) {
                len = length - 1;
                result[len] = (char) (input[len] - i);
            } else {
                len = length;
            }
            if (len > 1) {
                CipherState.roundCounter = 0;
                while (CipherState.roundCounter < len) {
                    CipherState.inputChar = input[CipherState.roundCounter];
                    CipherState.outputChar = input[CipherState.roundCounter + 1];
                    // A pair of identical characters skips the table, and both characters are just
                    // shifted down by i.
                    if (CipherState.inputChar == CipherState.outputChar) {
                        result[CipherState.roundCounter] = (char) (CipherState.inputChar - i);
                        result[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - i);
                    } else {
                        // Each character splits into a row (value / 5) and a column (value % 5);
                        // e.g. 13 gives row 2, column 3.
                        CipherState.keyIndex = CipherState.inputChar / 5;
                        CipherState.seed = CipherState.inputChar % 5;
                        CipherState.blockIndex = CipherState.outputChar / 5;
                        CipherState.mask = CipherState.outputChar % 5;
                        // In the same column, each row moves up by one with wrap-around, since
                        // adding 5 - 1 and taking % 5 subtracts one modulo 5; row 0 becomes row 4.
                        if (CipherState.seed == CipherState.mask) {
                            CipherState.keyIndex = (CipherState.keyIndex + 5 - 1) % 5;
                            CipherState.blockIndex = (CipherState.blockIndex + 5 - 1) % 5;
                            int first = (CipherState.keyIndex * 5) + CipherState.seed;
                            int second = (CipherState.blockIndex * 5) + CipherState.mask;
                            result[CipherState.roundCounter] = table[first];
                            result[CipherState.roundCounter + 1] = table[second];
                        } else if (CipherState.keyIndex == CipherState.blockIndex) {
                            CipherState.seed = (CipherState.seed + 5 - 1) % 5;
                            CipherState.mask = (CipherState.mask + 5 - 1) % 5;
                            int first = (CipherState.keyIndex * 5) + CipherState.seed;
                            int second = (CipherState.blockIndex * 5) + CipherState.mask;
                            result[CipherState.roundCounter] = table[first];
                            result[CipherState.roundCounter + 1] = table[second];
                        } else {
                            int first = (CipherState.keyIndex * 5) + CipherState.mask;
                            int second = (CipherState.blockIndex * 5) + CipherState.seed;
                            result[CipherState.roundCounter] = table[first];
                            result[CipherState.roundCounter + 1] = table[second];
                        }
                    }
                    CipherState.roundCounter += 2;
                }
            }
            // The XOR covers the whole length, including the lone odd character and equal pairs
            // that skipped the table.
            for (int i2 = 0; i2 < length; i2++) {
                result[i2] = (char) (result[i2] ^ 13722);
            }
            decodedString = new String(result);
        }
        return decodedString;
    }

    @Override
    public final void run() {
        int i = counterAlt + 73;
        counter = i % 128;
        int i2 = i % 2;
        Reporter.report(decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26, "", (byte) (Color.alpha(0) + 89)).intern(), decodeString(7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", (byte) (56 - TextUtils.getOffsetAfter("", 0))).intern());
        Logger2.log(decodeString(4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 105)).intern(), decodeString(12 - (ViewConfiguration.getPressedStateDuration() >> 16), "", (byte) (TextUtils.indexOf("", "", 0) + 74)).intern());
        // The listener is called only after the report and log calls have returned.
        this.listener.onError(this.transactionId, this.error);
        int i3 = counter + 17;
        counterAlt = i3 % 128;
        int i4 = i3 % 2;
    }
}

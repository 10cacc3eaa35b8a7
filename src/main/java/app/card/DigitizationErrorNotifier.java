/*
 * Delivers a stored digitization error to a listener as a deferred task. The constructor captures
 * the session, listener and error; run() logs and reports decoded strings, reads the card id from
 * the session through ActivationState.cardIdOf and passes it with the error to listener.onError.
 * decodeString runs a 16-round shift, add and XOR transform over two-char blocks while holding
 * BufferState.lock.
 */
package app.card;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;

import app.cipher2.BufferState;
import app.gateway.callbacks.GatewayErrorInfo;
import app.codec2.Logger2;
import reporting.Reporter;

public final class DigitizationErrorNotifier implements Runnable {
    // Control-flow counters
    public static int flowCounter;
    public static int flowIndex = 1;
    public final ActivationState session;
    public final MGDigitizationListener listener;
    /**
     * The constructor stores a GatewayErrorInfo here, which compiles only because that type is a
     * MobileGatewayError.
     */
    public final MobileGatewayError error;

    public DigitizationErrorNotifier(ActivationState activationState, MGDigitizationListener onDigitizationErrorListener, GatewayErrorInfo digitizationError) {
        session = activationState;
        listener = onDigitizationErrorListener;
        error = digitizationError;
    }

    // Decodes an obfuscated string in two-char blocks and keeps the first chars up to limit.
    public static String decodeString(String input, int limit) {
        char[] ciphertext = input.toCharArray();
        synchronized (BufferState.lock) {
            char[] result = new char[ciphertext.length];
            // The static bufferSize is the read cursor shared through BufferState, which is why
            // the whole loop holds its lock.
            BufferState.bufferSize = 0;
            char[] block = new char[2];
            while (true) {
                int position = BufferState.bufferSize;
                if (position >= ciphertext.length) {
                    // Only the first limit chars are kept, so limit must be between 0 and the
                    // input length or this constructor throws.
                    return new String(result, 0, limit);
                }
                block[0] = ciphertext[position];
                position++;
                // Reads a pair; an odd-length input makes this index run past the end and throw.
                block[1] = ciphertext[position];
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds; the char
                // casts keep each half at 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    // The second half is updated first from the first half, then the first half
                    // from the new second half, so these two steps cannot be swapped.
                    char updated = (char) (second - (first + sum ^ (first << 4) + 60471 ^ (first >>> 5) + 46068));
                    block[1] = updated;
                    block[0] = (char) (first - ((updated >>> 5) + 57930 ^ (updated + sum ^ (updated << 4) + 56912)));
                    sum -= 40503;
                }
                int current = BufferState.bufferSize;
                result[current] = block[0];
                result[current + 1] = block[1];
                BufferState.bufferSize = current + 2;
            }
        }
    }

    @Override
    public final void run() {
        int step = flowCounter + 41;
        DigitizationErrorNotifier.flowIndex = step % 128;
        int parity = step % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        String tag = decodeString("",
                22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Logger2.log(tag, decodeString("",
                7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());
        Reporter.report(decodeString("", KeyEvent.keyCodeFromString("") + 4).intern(),
                decodeString("", 11 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        // The card id is read from the session when run executes, not when the task is built.
        String cardId = ActivationState.cardIdOf(session);
        MobileGatewayError error = this.error;
        listener.onError(cardId, error);
        int nextStep = DigitizationErrorNotifier.flowIndex + 9;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

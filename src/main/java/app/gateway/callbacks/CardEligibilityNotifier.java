/*
 * Runs as a task that logs an event, reports an error, and then hands the stored GatewayErrorInfo
 * to the card eligibility listener's onError. Every tag and message is produced by decode, which
 * turns a text and a key text into a new string while holding CounterState.lock. The static
 * counters sequence and sequenceState are stepped at the start and end of run and are shared by
 * all instances.
 */
package app.gateway.callbacks;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;

import app.cipher2.CounterState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class CardEligibilityNotifier implements Runnable {
    /**
     * Shared by every instance; each update reduces modulo 128, with one counter always written
     * from the other.
     */
    public static int sequence;
    public static int sequenceState = 1;
    public final CardEligibilityListener listener;
    /**
     * Error details passed unchanged to the listener when the task runs.
     */
    public final GatewayErrorInfo callback;

    public CardEligibilityNotifier(CardEligibilityListener listener, GatewayErrorInfo callback) {
        this.listener = listener;
        this.callback = callback;
    }

    // Decodes an obfuscated string literal using a rolling key state.
    public static String decode(String text, int seed, char mask, String keyText) {
        char[] key = keyText.toCharArray();
        char[] state = "".toCharArray();
        char[] input = text.toCharArray();
        // CounterState.index is a static loop counter, so the lock keeps concurrent calls from
        // sharing and corrupting one position.
        synchronized (CounterState.lock) {
            char[] keyCopy = (char[]) key.clone();
            char[] stateCopy = (char[]) state.clone();
            // The mask is folded into the first key slot and the seed is added to state slot 2
            // before any character is produced, so the same text gives different output for a
            // different mask or seed.
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            stateCopy[2] += (char) seed;
            int length = input.length;
            char[] output = new char[length];
            CounterState.index = 0;
            while (true) {
                int position = CounterState.index;
                if (position >= length) {
                    return new String(output);
                }
                // Slots are addressed modulo 4: at position 5 the step reads key slot 1 and state
                // slot 3, then writes state slot 0 and key slot 0.
                int nextSlot = (position + 2) % 4;
                int targetSlot = (position + 3) % 4;
                int product = keyCopy[position % 4] * 32718;
                char carry = stateCopy[nextSlot];
                // The new value comes from a key slot and the carried state and is written back
                // into the key at targetSlot, so each output character changes the key used for
                // later ones.
                char value = (char) ((product + carry) % 65535);
                stateCopy[targetSlot] = (char) (((keyCopy[targetSlot]) * 32718 + (carry)) % 65535);
                keyCopy[targetSlot] = value;
                int current = CounterState.index;
                // Casting to char keeps only the low 16 bits, so the output is the low half of
                // value XOR input XOR the constant; the two XORs with zero leave it unchanged.
                long mixed = value ^ input[current] ^ 0xf0d70e3679152ecaL;
                long zero = 0;
                output[current] = (char) (int) (mixed ^ zero ^ zero);
                CounterState.index = current + 1;
            }
        }
    }

    @Override
    public final void run() {
        int next = sequence + 85;
        sequenceState = next % 128;
        int parity = next % 2;
        int seed = (android.os.Process.myPid() >> 22) + 1811818491;
        float maxVolume = AudioTrack.getMaxVolume();
        // The ternary expressions here and below give the sign of a framework value (1, 0 or -1),
        // which then shifts a mask or seed.
        Logger2.logEvent(decode("",
                seed, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "")
                .intern(),
                decode("", Color.red(0) - 1313448279,
                (char) ExpandableListView.getPackedPositionType(0L), "").intern());
        String tag = decode("", View.MeasureSpec.getSize(0),
                (char) (View.MeasureSpec.getSize(0) + 13190), "").intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The error report is sent before the listener is called, so it is recorded even if
        // onError throws.
        Reporter.reportError(tag,
                decode("",
                1249835108 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (char) (39502 - View.resolveSizeAndState(0, 0, 0)), "").intern());
        this.listener.onError(this.callback);
        // Moves sequence to (sequenceState + 97) modulo 128; for a sequenceState of 3 that gives
        // 100.
        parity = sequenceState + 97;
        sequence = parity % 128;
        parity = parity % 2;
        if (parity != 0) {
            throw null;
        }

    }

}

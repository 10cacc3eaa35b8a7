/*
 * Hands a gateway error to a card-eligibility listener after logging two decoded strings through
 * Logger2 and sending a decoded tag and message to Reporter. run updates the static flowSeed and
 * flowState before and after delivery; these are shared by every instance and not synchronized.
 * cipherDecode uses the shared CounterState.counter as its loop index, so it holds
 * CounterState.lock for the whole decode. An exception from logging or reporting would stop run
 * before onError.
 */
package app.gateway.callbacks;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import app.cipher2.CounterState;
import app.codec2.Logger2;
import reporting.Reporter;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;

public final class CardEligibilityErrorNotifier implements Runnable {

    /**
     * Set to (flowSeed + 11) mod 128 at the start of each run, and used at the end to derive the
     * next flowSeed.
     */
    public static int flowState;
    public static int flowSeed = 1;
    public final CardEligibilityListener listener;
    public final MobileGatewayError error;

    public CardEligibilityErrorNotifier(CardEligibilityListener listener, GatewayErrorInfo error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        // Example: with flowSeed 1, step is 12 and flowState becomes 12.
        int step = flowSeed + 11;
        flowState = step % 128;
        boolean evenStep = step % 2 == 0;
        // The touch slop is shifted right by 8, so any slop below 256 adds 0 and the offset equals
        // the base.
        int firstOffset = (ViewConfiguration.getTouchSlop() >> 8) + 883302412;
        float maxVolume = AudioTrack.getMaxVolume();
        // The char argument is 1 minus the sign of maxVolume, so a positive maximum volume gives 0
        // and a zero maximum gives 1.
        Logger2.log(cipherDecode("", firstOffset,
                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "").intern(),
                cipherDecode("", 1519210260 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (0 + KeyEvent.getDeadChar(0, 0)), "").intern());
        String tag = cipherDecode("", (-1 - ImageFormat.getBitsPerPixel(0)),
                (char) (50263 - ImageFormat.getBitsPerPixel(0)), "").intern();
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed child position (-1, 0 or 1) is added to the base offset.
        Reporter.report(tag,
                cipherDecode("", (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) - 240397531,
                        (char) (60587 - TextUtils.getOffsetAfter("", 0)), "").intern());
        // Called on whatever thread runs this Runnable, and only after logging and reporting
        // return normally.
        listener.onError(error);
        // Example: flowState 12 gives nextStep 123, so flowSeed becomes 123.
        int nextStep = flowState + 111;
        flowSeed = nextStep % 128;
        boolean oddStep = nextStep % 2 != 0;
    }

    // Rolling-state decoder: key and state arrays are mixed per char before the XOR with a fixed mask.
    public static String cipherDecode(String cipher, int paramA, char paramB, String paramC) {
        char[] key = paramC.toCharArray();
        char[] state = "".toCharArray();
        char[] data = cipher.toCharArray();
        synchronized (CounterState.lock) {
            // Cloning keeps the per-char writes below off the arrays built from the arguments.
            key = key.clone();
            state = state.clone();
            key[0] ^= paramB;
            state[2] += (char) paramA;
            char[] result = new char[data.length];
            CounterState.counter = 0;
            // Step i reads key[i % 4] and state[(i + 2) % 4] and writes both arrays at slot (i +
            // 3) % 4, so each output char depends on earlier steps. At i = 0 it reads key[0] and
            // state[2] and writes slot 3.
            while (CounterState.counter < data.length) {
                int index = CounterState.counter;
                int stateIndex = (index + 2) % 4;
                int mixIndex = (index + 3) % 4;
                int scaled = key[index % 4] * 32718;
                char stateChar = state[stateIndex];
                char mixed = (char) ((scaled + stateChar) % 65535);
                state[mixIndex] = (char) (((key[mixIndex]) * 32718 + (stateChar)) % 65535);
                key[mixIndex] = mixed;
                int position = CounterState.counter;
                long value = mixed ^ data[position] ^ 0xf3a0c51be224865eL;
                long zero = 0;
                // XOR with zero leaves value unchanged, and the char cast keeps only its low 16
                // bits.
                result[position] = (char) (int) (value ^ zero ^ zero);
                CounterState.counter = position + 1;
            }
            return new String(result);
        }
    }
}

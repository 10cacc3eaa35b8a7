/*
 * Hands a gateway error to a terms-and-conditions listener after logging two decoded strings
 * through Logger2 and sending a decoded tag and message to Reporter. run advances the static
 * flowSeed and flowState before and after delivery; they are shared by every instance and not
 * synchronized. cipherDecode uses the shared CounterState.counter as its loop index, so it holds
 * CounterState.lock throughout. The check after onError decides between a normal return and the
 * throw.
 */
package app.gateway.callbacks;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import app.cipher2.CounterState;
import app.codec2.Logger2;
import reporting.Reporter;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.TermsAndConditionsListener;

public final class TermsErrorNotifier implements Runnable {

    /**
     * Set to (flowSeed + 25) mod 128 at the start of each run, and used at the end to derive the
     * next flowSeed.
     */
    public static int flowState;
    public static int flowSeed = 1;
    public final TermsAndConditionsListener listener;
    public final MobileGatewayError error;

    public TermsErrorNotifier(TermsAndConditionsListener listener, GatewayErrorInfo error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        // Example: with flowSeed 1, step is 26 and flowState becomes 26.
        int step = flowSeed + 25;
        flowState = step % 128;
        boolean evenStep = step % 2 == 0;
        // axisFromString's result plus 1 becomes the first decode offset.
        int firstOffset = MotionEvent.axisFromString("") + 1;
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The char is a fixed base minus the sign (-1, 0 or 1) of the packed group position.
        Logger2.log(cipherDecode("", firstOffset,
                (char) (56847 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)), "").intern(),
                cipherDecode("", Color.blue(0) - 1005982290,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern());
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of the converted degrees (-1, 0 or 1) is passed directly as the offset for the
        // tag.
        String tag = cipherDecode("", degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1,
                (char) (Color.blue(0) + 53795), "").intern();
        long secondGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Reporter.report(tag,
                cipherDecode("", -1208927099 - (secondGroupPosition < 0L ? -1 : secondGroupPosition == 0L ? 0 : 1),
                        (char) (53078 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), "").intern());
        // Runs after logging and reporting, on whatever thread executes this Runnable.
        listener.onError(error);
        // Example: flowState 26 gives nextStep 85, so flowSeed becomes 85 and run returns.
        int nextStep = flowState + 59;
        flowSeed = nextStep % 128;
        // flowSeed stays odd, so this step is odd and the throw below is not reached
        if (nextStep % 2 != 0) {
            return;
        }
        throw null;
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
            // Step i reads key[i % 4] and state[(i + 2) % 4] and writes both at slot (i + 3) % 4,
            // so later chars depend on earlier mixing.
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
                long value = mixed ^ data[position] ^ 0xe4b6c78ae1e1dba6L;
                long zero = 0;
                // XOR with zero leaves value unchanged, and the char cast keeps only the low 16
                // bits of the mixed value, the data char and the mask.
                result[position] = (char) (int) (value ^ zero ^ zero);
                CounterState.counter = position + 1;
            }
            return new String(result);
        }
    }

}

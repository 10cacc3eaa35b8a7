/*
 * A Runnable that completes an activation: it logs one string pair, reports another through
 * Reporter, then passes the card metadata to activation.callback.onSuccess.
 */
package app.gateway.callbacks;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import app.cipher2.CounterState;
import app.codec2.Logger2;
import app.card.CardMetaDataImpl;
import reporting.Reporter;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardMetaData;

public final class SuccessCallback implements Runnable {
    public final ActivationState activation;
    public final CardMetaData card;

    public SuccessCallback(ActivationState activationState, CardMetaDataImpl cardDetails) {
        super();
        this.activation = activationState;
        this.card = cardDetails;
    }

    // Decodes an obfuscated string with a rolling four-char key state.
    public static String decode(String s, int i, char key, String iv) {
        char[] input;
        char[] state = iv.toCharArray();
        synchronized(CounterState.lock) {
            input = s.toCharArray();
            char[] seed = "".toCharArray();
            state = ((char[])(state.clone()));
            char[] mix = ((char[])(seed.clone()));
            state[0] = (((char)(key ^ state[0])));
            // i is used once here as an offset and is then reused as the write index inside the
            // loop.
            mix[2] += ((char)i);
            char[] out = new char[input.length];
            CounterState.counter = 0;
            while(CounterState.counter < out.length) {
                int prev = (CounterState.counter + 2) % 4;
                i = (CounterState.counter + 3) % 4;
                char next = (((char)((state[CounterState.counter % 4] * 32718 + mix[prev]) % 65535)));
                mix[i] = (((char)(((state[i]) * 32718 + (mix[prev])) % 65535)));
                state[i] = next;
                out[CounterState.counter] = (((char)(((long)input[CounterState.counter]) ^ 0L ^ ((long)next) ^
                        45460)));
                ++CounterState.counter;
            }
            
            return new String(out);
        }
    }

    @Override
    public void run() {
        String s = SuccessCallback.decode("", -128903626 - ExpandableListView.getPackedPositionType(0L),
                (char) TextUtils.getTrimmedLength(""), "").intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        Logger2.info(s,
                SuccessCallback.decode("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 894575374,
                (char) (TextUtils.indexOf("", '0') + 1), "").intern());
        Reporter.reportSuccess(SuccessCallback.decode("", ViewConfiguration.getTapTimeout() >> 16,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 65413), "").intern(),
                SuccessCallback.decode("", Gravity.getAbsoluteGravity(0, 0),
                (char) (TextUtils.indexOf("", '0', 0, 0) + 1), "").intern());
        // The callback runs only after logging and reporting are done.
        this.activation.callback.onSuccess(this.card);
    }
}

/*
 * Runs once activation is done. It writes a debug log line, reports an event through Reporter and
 * then calls the completion callback of the handler held by the given ActivationTask. Each log and
 * report string comes from decodeWithKeys.
 */
package provisioning;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;


import app.cipher2.CounterState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class ReportTask implements Runnable {

    public final ActivationTask activation;

    public ReportTask(ActivationTask activation) {
        this.activation = activation;
    }

    // Decodes an obfuscated string with a keystream derived from the key and seed.
    public static String decodeWithKeys(String encoded, int seed, char mask, String key) {
        // The key's first character is XORed with the mask and carry slot 2 is increased by seed.
        // For each index i, (state[i % 4] * 32718 + carry[(i + 2) % 4]) % 65535 becomes the new
        // state[(i + 3) % 4] and is XORed with the input character and 18522. For example, i = 0
        // reads state 0 and carry 2 and writes slot 3. Key and carries need at least four
        // characters each.
        char[] keyChars = key.toCharArray();
        char[] carryChars = "".toCharArray();
        char[] data = encoded.toCharArray();
        // The static counter is the loop index, so the lock keeps concurrent decodes apart.
        synchronized (CounterState.lock) {
            char[] state = keyChars.clone();
            char[] carries = carryChars.clone();
            state[0] = ((char)(mask ^ state[0]));
            carries[2] += (char) seed;
            int length = data.length;
            char[] output = new char[length];
            CounterState.counter = 0;
            while (CounterState.counter < length) {
                int index = CounterState.counter;
                int carryIndex = (index + 2) % 4;
                int stateIndex = (index + 3) % 4;
                int product = state[index % 4] * 32718;
                char carried = carries[carryIndex];
                char next = (char) ((product + carried) % 65535);
                carries[stateIndex] = (char) (((state[stateIndex]) * 32718 + (carried)) % 65535);
                state[stateIndex] = next;
                output[index] = (char) (next ^ data[index] ^ 18522);
                CounterState.counter = index + 1;
            }

            return new String(output);
        }
    }

    @Override
    public final void run() {
        Logger2.logDebug(decodeWithKeys("", (android.os.Process.myTid() >> 22) - 799265783, ((char)(42844 - KeyEvent.keyCodeFromString(""))), "").intern(), decodeWithKeys("", View.MeasureSpec.getMode(0), ((char)(-1 - TextUtils.lastIndexOf("", '0', 0, 0))), "").intern());
        Reporter.report(decodeWithKeys("", -1 - TextUtils.indexOf("", '0', 0, 0), ((char)(TextUtils.lastIndexOf("", '0') + 50375)), "").intern(), decodeWithKeys("", View.MeasureSpec.getMode(0), ((char)(android.os.Process.getGidForName("") + 1)), "").intern());
        // Completion is signalled only after the debug log and the report have been issued.
        ProvisioningHandler.getOnCompleteHandler(this.activation.handler).onComplete();
    }
}

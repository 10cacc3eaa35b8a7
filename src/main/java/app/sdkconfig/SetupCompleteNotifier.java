/*
 * Runnable that tells a listener the SDK setup has finished. When a listener is set, run logs a
 * decoded event to Logger2, sends a decoded tag and value to Reporter, and then calls
 * onSetupComplete. decryptString XORs each char with a key made from the caller's number and the
 * char's index. It uses CounterHolder's static fields as counters while holding
 * CounterHolder.lock.
 */
package app.sdkconfig;

import android.os.SystemClock;
import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKControllerListener;

import app.cipher2.CounterHolder;
import app.codec2.Logger2;
import reporting.Reporter;

public final class SetupCompleteNotifier implements Runnable {
    // Step counter updated as control-flow noise.
    public static int step = 0;
    public final SDKControllerListener listener;

    public SetupCompleteNotifier(SDKControllerListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // step is read here but written back only on the listener branch, as (step + 75 + 13) %
        // 128, so 0 becomes 88.
        int p = (step + 75) % 128;
        int i = p % 2;
        boolean hasListener = this.listener != null;
        // The double negation with | false reduces to hasListener, so the branch runs exactly when
        // a listener is set.
        if (!((!hasListener) | false)) {
            p = (p + 13) % 128;
            step = p;
            int i2 = p % 2;
            Logger2.logEvent(decryptString("", 46020 - android.os.Process.getGidForName("")).intern(),
                    decryptString("", TextUtils.getTrimmedLength("") + 46807).intern());
            String tag = decryptString("", android.os.Process.getGidForName("") + 49944).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is not negative, so the sign test gives 1 and the key is 28297.
            Reporter.report(tag,
                    decryptString("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28296).intern());
            this.listener.onSetupComplete();
        }
    }

    // Decodes an obfuscated string constant with a position-dependent XOR key.
    public static String decryptString(String str, int i) {
        char[] chars = str.toCharArray();
        synchronized (CounterHolder.lock) {
            CounterHolder.countB = i;
            char[] result = new char[chars.length];
            CounterHolder.countA = 0;
            while (CounterHolder.countA < chars.length) {
                char c = chars[CounterHolder.countA];
                // The key is the caller's number times the index, XORed with a fixed constant;
                // after the char cast only its low 16 bits count, so index 0 always uses 0x153d.
                long key = CounterHolder.countB * CounterHolder.countA;
                result[CounterHolder.countA] = (char) (c ^ (key ^ 0x9e073acf01d6153dL));
                CounterHolder.countA++;
            }
            return new String(result);
        }
    }
}

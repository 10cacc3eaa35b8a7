/*
 * Runs as a task that logs an event, reports an error and then passes the stored GatewayErrorInfo
 * to the digitization listener's onError. The log and report strings come from decode, which works
 * under CounterHolder.lock because its key and loop index are static fields shared with any other
 * user of that lock.
 */
package app.gateway.callbacks;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;

import app.cipher2.CounterHolder;
import app.codec2.Logger2;
import reporting.Reporter;

public final class DigitizationErrorNotifier implements Runnable {
    public final MGDigitizationListener listener;
    public final GatewayErrorInfo callback;

    public DigitizationErrorNotifier(MGDigitizationListener listener, GatewayErrorInfo callback) {
        this.listener = listener;
        this.callback = callback;
    }

    // Decodes an obfuscated string literal with the given key.
    public static String decode(String text, int key) {
        char[] chars = text.toCharArray();
        synchronized (CounterHolder.lock) {
            // The key is stored in the shared holder before the loop, so the lock must cover the
            // whole call.
            CounterHolder.key = key;
            char[] result = new char[chars.length];
            CounterHolder.index = 0;
            while (true) {
                int index = CounterHolder.index;
                if (index >= chars.length) {
                    return new String(result);
                }
                // Each character is the input XOR key times its index XOR the constant, cut to 16
                // bits; at index 0 the key drops out and only the constant's low bits apply.
                result[index] = (char) (int) (chars[index] ^ CounterHolder.key * index ^ 0xcccf16f229451335L);
                CounterHolder.index++;
            }
        }
    }

    @Override
    public final void run() {
        Logger2.logEvent(decode("",
                17729 - TextUtils.getTrimmedLength("")).intern(),
                decode("", 58337 - ExpandableListView.getPackedPositionGroup(0L))
                .intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime (-1, 0 or 1) is added to the seed used for the tag.
        Reporter.reportError(decode("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3022).intern(),
                decode("",
                Drawable.resolveOpacity(0, 0) + 24359).intern());
        GatewayErrorInfo callback = this.callback;
        // The listener receives null as its first argument and the stored error info as its
        // second.
        listener.onError(null, callback);
    }
}

/*
 * Runnable that passes an SDK error to a listener. run first writes a decoded line to Logger2
 * under ActivityComponent's log tag. Only when a listener is set does it also log an event, send a
 * decoded tag and value to Reporter, and then call onError with the stored error. All message text
 * comes from decryptString, which holds BitPermuter.lock because its loop indices live in
 * BitPermuter's shared static fields.
 */
package app.sdkconfig;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKControllerListener;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

import app.cipher2.BitPermuter;
import app.codec2.Logger2;
import reporting.Reporter;

public final class ErrorNotifier implements Runnable {
    public final SDKControllerListener listener;
    public final SDKError error;

    public ErrorNotifier(SDKControllerListener listener, ErrorDetail error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        // The key arguments are computed from platform calls rather than literals;
        // Gravity.getAbsoluteGravity(0, 0) has no direction bits to resolve, so it yields 0.
        Logger2.log(ActivityComponent.getLogTag(), decryptString("", Gravity.getAbsoluteGravity(0, 0)).intern());
        SDKControllerListener listener = this.listener;
        if (listener != null) {
            Logger2.logEvent(decryptString("", -1 - TextUtils.indexOf("", '0')).intern(),
                    decryptString("", ViewConfiguration.getFadingEdgeLength() >> 16).intern());
            String tag = decryptString("", ViewConfiguration.getJumpTapTimeout() >> 16).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Reporter.report(tag,
                    decryptString("", 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern());
            // The listener is called only after logging and reporting, so it is not reached if one
            // of those calls throws.
            listener.onError(this.error);
        }
    }

    // Decodes an obfuscated string constant; the first four decoded chars are a key prefix.
    public static String decryptString(String encrypted, int key) {
        char[] chars = encrypted.toCharArray();
        synchronized (BitPermuter.lock) {
            // permute runs first with a fixed constant and the caller's key, and the loop below
            // works on its output.
            char[] temp = BitPermuter.permute(-6223329864469279802L, chars, key);

            int padding = 4;
            BitPermuter.shiftA = padding;

            // From index 4 on, each char is XORed with one of the first four chars (index % 4) and
            // with the low 16 bits of (index - 4) times the constant; e.g. index 6 uses temp[2]
            // and twice the constant.
            while (BitPermuter.shiftA < temp.length) {
                BitPermuter.shiftB = BitPermuter.shiftA - padding;
                int index = BitPermuter.shiftA;
                int mask = BitPermuter.shiftB;
                long longMask = mask * -6223329864469279802L;
                temp[index] = (char) (temp[index] ^ temp[index % padding] ^ longMask);
                BitPermuter.shiftA++;
            }

            // The first four chars serve only as the XOR prefix and are dropped; a permuted array
            // shorter than four chars gives a negative length, and new String throws.
            int offset = padding;
            int length = temp.length - padding;
            return new String(temp, offset, length);
        }
    }
}

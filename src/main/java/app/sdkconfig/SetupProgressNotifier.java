/*
 * Runnable that forwards a setup progress state and message to a listener. run first writes a
 * decoded line under ActivityComponent's log tag whether or not a listener is set, then returns if
 * there is none. Otherwise it logs an event, reports a decoded tag and value, and calls
 * onSetupProgress. decryptString decodes text in two-char blocks while holding BufferState.lock,
 * because its position counter is BufferState's shared static bufferSize.
 */
package app.sdkconfig;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKControllerListener;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKSetupProgressState;

import app.cipher2.BufferState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class SetupProgressNotifier implements Runnable {
    public final SDKControllerListener listener;
    public final SDKSetupProgressState state;
    public final String message;

    public SetupProgressNotifier(SDKControllerListener listener, SDKSetupProgressState state, String message) {
        this.listener = listener;
        this.state = state;
        this.message = message;
    }

    @Override
    public final void run() {
        Logger2.log(ActivityComponent.getLogTag(), decryptString("", 30 - android.os.Process.getGidForName("")).intern());
        boolean exists = listener != null;
        // false | exists is just exists, so this returns when no listener is set.
        if (!(false | exists)) {
            return;
        }
        Logger2.logEvent(decryptString("", TextUtils.getCapsMode("", 0, 0) + 21).intern(),
                decryptString("", 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        Reporter.report(decryptString("", 4 - Gravity.getAbsoluteGravity(0, 0)).intern(),
                decryptString("", (byte) KeyEvent.getModifierMetaStateMask() + 14).intern());
        listener.onSetupProgress(state, message);
    }

    // Decodes an obfuscated string constant, two chars at a time with a TEA-style round function.
    public static String decryptString(String str, int i) {
        char[] chars = str.toCharArray();
        char[] result = null;
        synchronized (BufferState.lock) {
            char[] cArr = new char[chars.length];
            BufferState.bufferSize = 0;
            char[] temp = new char[2];
            while (BufferState.bufferSize < chars.length) {
                temp[0] = chars[BufferState.bufferSize];
                // Chars are read in pairs, so an odd-length input runs past the end and throws
                // ArrayIndexOutOfBoundsException.
                temp[1] = chars[BufferState.bufferSize + 1];

                int sum = 58224;

                // Each of the sixteen rounds updates temp[1] from temp[0], then updates temp[0]
                // from the new temp[1]; sum starts at 58224 and falls by 40503 per round.
                for (int m = 0; m < 16; m++) {
                    char high = temp[1];
                    char low = temp[0];
                    // By Java precedence this is (low + sum) ^ ((low << 4) + 50286) ^ ((low >>> 5)
                    // + 53455), subtracted from high in int arithmetic, with the char cast keeping
                    // only the low 16 bits.
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + 50286 ^ (low >>> 5) + 53455));
                    temp[1] = newHigh;
                    temp[0] = (char) (low - ((newHigh >>> 5) + 39808 ^ (newHigh + sum ^ (newHigh << 4) + 20917)));
                    sum -= 40503;
                }

                cArr[BufferState.bufferSize] = temp[0];
                cArr[BufferState.bufferSize + 1] = temp[1];
                BufferState.bufferSize += 2;
            }
            // Only the first i chars are kept, so i acts as the text length and must lie within
            // the decoded array; a larger i makes the String constructor throw.
            result = new String(cArr, 0, i).toCharArray();
            return new String(result);
        }
    }
}

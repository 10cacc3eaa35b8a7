/*
 * A Runnable that hands a digitization error to its MGDigitizationListener. It first logs one
 * string pair and reports another through Reporter, then calls onError with the stored message and
 * error. The constructor's serverResponse argument becomes the message, and the GatewayErrorInfo
 * is kept as a MobileGatewayError.
 */
package app.gateway.callbacks;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.codec2.Logger2;
import app.cipher2.BitPermuter;
import reporting.Reporter;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;

public final class ErrorCallback2 implements Runnable {
    public final MobileGatewayError error;
    public final MGDigitizationListener listener;
    public final String message;

    public ErrorCallback2(MGDigitizationListener mGDigitizationListener, String serverResponse, GatewayErrorInfo error) {
        super();
        this.listener = mGDigitizationListener;
        this.message = serverResponse;
        this.error = error;
    }

    // Decodes an obfuscated string; the first four chars are the key and are dropped.
    public static String unscramble(String s, int i) {
        char[] chars = s.toCharArray();
        synchronized(BitPermuter.lock) {
            chars = BitPermuter.permute(-3109350409477812462L, chars, i);
            BitPermuter.shiftA = 4;
            while(BitPermuter.shiftA < chars.length) {
                BitPermuter.shiftB = BitPermuter.shiftA - 4;
                chars[BitPermuter.shiftA] = (((char)(((long)chars[BitPermuter.shiftA] ^ chars[BitPermuter.shiftA % 4] ^ -3109350409477812462L * ((long)BitPermuter.shiftB)))));
                ++BitPermuter.shiftA;
            }

            return new String(chars, 4, chars.length - 4);
        }
    }

    @Override
    public void run() {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The key argument is 1 minus the sign of elapsedRealtimeNanos.
        Logger2.info(ErrorCallback2.unscramble("", 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern(),
                ErrorCallback2.unscramble("", KeyEvent.normalizeMetaState(0)).intern());
        String s = ErrorCallback2.unscramble("", TextUtils.indexOf("", '0') + 1).intern();
        float length = PointF.length(0.0F, 0.0F);
        Reporter.reportError(s, ErrorCallback2.unscramble("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern());
        // The listener is called last, after logging and reporting have finished.
        this.listener.onError(this.message, this.error);
    }
}

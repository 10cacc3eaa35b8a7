/*
 * Holds the listener for replenishment preparation. Its nested PreparationFailedTask, run as a
 * task, builds a NEEDS_AUTHENTICATION ErrorDetail with decoded text, logs and reports more decoded
 * strings, then delivers the detail to that listener's onPreparationFailed. The nested decode XORs
 * keyChars entries with a per-index mask and shares OffsetState.lock with
 * CompletionCallbackTask.decode.
 */
package provisioning;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.provisioning.listener.ReplenishmentPrepListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus;

import app.cipher2.OffsetState;
import app.codec2.Logger2;
import reporting.Reporter;
import app.sdkconfig.ErrorDetail;

// 보충 준비를 다루는 매니저
public class ReplenishmentManager {
    /**
     * Private, yet read directly by the nested task, which Java allows within the enclosing class.
     */
    private final ReplenishmentPrepListener listener;

    public ReplenishmentManager(ReplenishmentPrepListener listener) {
        this.listener = listener;
    }

    /**
     * Each instance reports failure through the manager given at construction.
     */
    public static final class PreparationFailedTask implements Runnable {
        public static final char[] keyChars = {};
        public final ReplenishmentManager manager;

        public PreparationFailedTask(ReplenishmentManager replenishmentManager) {
            manager = replenishmentManager;
        }

        @Override
        public final void run() {
            char keyChar1 = (char) (64848 - KeyEvent.keyCodeFromString(""));
            int offset1 = TextUtils.indexOf("", "", 0);
            // Color.green(0) is 0, so the description has 18 chars.
            int pattern2 = 18 + Color.green(0);
            String s1 = decode(keyChar1, offset1, pattern2);
            String interned1 = s1.intern();

            ErrorDetail<ReplenishmentPrepStatus> errorDetail = new ErrorDetail<>(
                    ReplenishmentPrepStatus.NEEDS_AUTHENTICATION, interned1);

            float minVolume = AudioTrack.getMinVolume();
            // getMinVolume is 0.0, so the key is 12468; getDefaultSize with a zero spec returns
            // its size 0, so the offset is 18; Color.red(0) is 0, so the length is 25.
            char signedSkew = (char) ((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 12468);
            int baseShift = 18 + View.getDefaultSize(0, 0);
            int encodingKey = 25 + Color.red(0);
            String s2 = decode(signedSkew, baseShift, encodingKey);
            String interned2 = s2.intern();

            char repeatKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Elapsed CPU time is positive, so the offset is 1 + 42 = 43.
            int cpuOffset = (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 42;
            String s5 = decode(repeatKey, cpuOffset, 18 - android.os.Process.getGidForName(""));

            Logger2.log(interned2, s5.intern());

            char key = (char) View.combineMeasuredStates(0, 0);
            int offset = 62 - TextUtils.getTrimmedLength("");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom controls timeout gives 1, so the length is 5 - 1 = 4.
            int shift = zoomControlsTimeout > 0 ? 1
                    : zoomControlsTimeout == 0 ? 0 : -1;
            String encoded = decode(key, offset,
                    5 - shift);
            String s3 = encoded.intern();

            char secondKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int thirdKey = 66 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0, so fourthKey stays 11.
            int fourthKey = 11 - (complexToFloat > 0 ? 1
                    : complexToFloat == 0 ? 0 : -1);

            String s4 = decode(secondKey, thirdKey, fourthKey).intern();

            Reporter.report(s3, s4);

            // The detail goes to the outer manager's listener only after logging and reporting.
            manager.listener.onPreparationFailed(errorDetail);
        }

        // === 자체 복호 (XOR + 인덱스 키) ===
        public static String decode(char key, int offset, int length) {
            // Output char k is keyChars[offset + k] XOR (k * -4125505937221701610) XOR key, cut to
            // 16 bits; the product wraps in 64 bits. For k = 0 it is keyChars[offset] XOR key.
            // keyChars needs offset + length entries.
            synchronized (OffsetState.lock) {
                char[] result = new char[length];
                OffsetState.offset = 0;
                while (OffsetState.offset < length) {
                    char keyChar = keyChars[offset + OffsetState.offset];
                    result[OffsetState.offset] = (char) (keyChar ^ ((long) OffsetState.offset * -4125505937221701610L) ^ key);
                    OffsetState.offset++;
                }
                return new String(result);
            }
        }
    }

}

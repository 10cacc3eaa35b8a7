/*
 * Watches AuthState changes for the CvmStatusHolder that created it, logging each one with the
 * holder's tag and the int given at construction. TIMEOUT and DONE go to the owner's CvmCallback,
 * which is read at event time. Without a callback, those two states end in a warning log instead.
 * Null and other states stop after the first log.
 */
package app.cvm;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.Observer;
import app.cipher2.BitPermuter;
import app.codec2.Logger2;

public final class StatusObserver implements Observer {

    public final int value;
    public final CvmStatusHolder owner;

public StatusObserver(final CvmStatusHolder owner, final int value) {
     this.owner = owner;
     this.value = value;
    }

/**
 * Permutes the input with a fixed 64-bit key and the shift. Each char from index 4 on is then
 * XORed with out[index % 4] and with (index - 4) times the key, cut to a char. The first four
 * chars serve only as keys and are dropped. BitPermuter's static loop fields make the lock
 * necessary.
 */
public static String decryptString(String data, int shift) {
    char[] input = data.toCharArray();
    synchronized (BitPermuter.lock) {
        char[] out = BitPermuter.permute(3723134301736231398L, input, shift);
        for (BitPermuter.shiftA = 4; BitPermuter.shiftA < out.length; ++BitPermuter.shiftA) {
            BitPermuter.shiftB = BitPermuter.shiftA - 4;
            out[BitPermuter.shiftA] = (char) (out[BitPermuter.shiftA] ^ out[BitPermuter.shiftA % 4] ^ (BitPermuter.shiftB * 3723134301736231398L));
        }
        return new String(out, 4, out.length - 4);
    }
}

 @Override
    public final void onChanged(Object oauthstate) {
        // Any non-AuthState value throws ClassCastException here, before anything is logged.
        ProvisioningResponse.AuthState authState = (ProvisioningResponse.AuthState) oauthstate;
        String tag = CvmStatusHolder.getTag();
        int viewSize = View.MeasureSpec.getSize(0);
        Object[] objArr = new Object[4];
        objArr[0] = decryptString("", viewSize).intern();
        objArr[1] = Integer.valueOf(this.value);
        int blueValue = Color.blue(0);
        objArr[2] = decryptString("", blueValue).intern();
        objArr[3] = authState;
        Logger2.info(tag,new StringBuilder().append(objArr[0]).append(objArr[1]).append(objArr[2]).append(objArr[3]).toString());
        if (authState == null) {
            return;
        }
            String tag2;
            int i;
            switch (authState) {
                case TIMEOUT: 
                Logger2.info(CvmStatusHolder.getTag(), decryptString("", (Process.getThreadPriority(0) + 20) >> 6).intern());
                final CvmCallback cvmCallback = this.owner.callback;
                if (cvmCallback != null) {
                    // Timeouts are reported with -1 and false, and returning here skips the
                    // warning below.
                    cvmCallback.onTimeout(-1L, false);
                    return;
                }
                tag2 = CvmStatusHolder.getTag();
                i = ViewConfiguration.getJumpTapTimeout() >> 16;
                break;
            case DONE: 
                Logger2.info(CvmStatusHolder.getTag(), decryptString("", TextUtils.indexOf("", "")).intern());
                final CvmCallback cvmCallback2 = this.owner.callback;
                if (cvmCallback2 != null) {
                    cvmCallback2.onDone();
                    return;
                }
                tag2 = CvmStatusHolder.getTag();
                i = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                break;
            // States other than TIMEOUT and DONE return without the warning.
            default:
                return;
        }
        Logger2.warn(tag2, decryptString("", i).intern());
    }

}

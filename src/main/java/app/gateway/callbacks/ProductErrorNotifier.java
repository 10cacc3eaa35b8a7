/*
 * Reports a gateway error to a product listener. run decodes four strings with xorDecode, logs two
 * through Logger2, sends a tag and message to Reporter, then calls onError. xorDecode keeps its
 * key and index in static CounterHolder fields, so it locks CounterHolder.lock for the whole
 * decode.
 */
package app.gateway.callbacks;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.CounterHolder;
import app.codec2.Logger2;
import reporting.Reporter;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.ProductListener;

public final class ProductErrorNotifier implements Runnable {

    public final ProductListener listener;
    public final MobileGatewayError error;

    public ProductErrorNotifier(ProductListener listener, GatewayErrorInfo error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        Logger2.log(xorDecode("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 46327).intern(),
                xorDecode("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17377).intern());
        String tag = xorDecode("", 8526 - ExpandableListView.getPackedPositionChild(0L)).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction (-1, 0 or 1) is added to the base offset.
        Reporter.report(tag,
                xorDecode("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16870).intern());
        listener.onError(error);
    }

    // Each char is XORed with key * index and a fixed mask; the shared counters are guarded by the lock.
    public static String xorDecode(String cipher, int key) {
        char[] data = cipher.toCharArray();
        synchronized (CounterHolder.lock) {
            // The key is stored only while the lock is held, so concurrent calls cannot swap keys
            // mid-loop.
            CounterHolder.countB = key;
            char[] result = new char[data.length];
            for (CounterHolder.countA = 0; CounterHolder.countA < data.length; CounterHolder.countA++) {
                // Char i is XORed with key times i and the mask, keeping the low 16 bits. At i = 0
                // the product is 0, so only the mask applies.
                result[CounterHolder.countA] = (char) (data[CounterHolder.countA]
                        ^ (CounterHolder.countB * CounterHolder.countA)
                        ^ 0xf7a6eb578701377bL);
            }
            return new String(result);
        }
    }
}

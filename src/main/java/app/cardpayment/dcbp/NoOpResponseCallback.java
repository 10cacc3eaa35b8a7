/*
 * A single shared response callback, reachable only through getInstance, that hands each response
 * to ReplenishManager.consume.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.ObjectCallback;

final class NoOpResponseCallback implements ObjectCallback {

    private static final NoOpResponseCallback INSTANCE = new NoOpResponseCallback();

    private NoOpResponseCallback() {
    }

    public static ObjectCallback getInstance() {
        return INSTANCE;
    }


    @Override
    public void onResponse(Object data) {
        ReplenishManager.consume(data);
    }
}

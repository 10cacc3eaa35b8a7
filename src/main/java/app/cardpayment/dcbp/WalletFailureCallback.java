/*
 * Adapts a WalletListener to FailureCallback by passing each failure unchanged to the listener's
 * walletCreationFailed method.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.listeners.WalletListener;

final class WalletFailureCallback implements FailureCallback {
    private final WalletListener listener;

    private WalletFailureCallback(WalletListener listener) {
        this.listener = listener;
    }

    public static FailureCallback create(WalletListener listener) {
        return new WalletFailureCallback(listener);
    }

    /**
     * Runs on whichever thread invokes onFailure, since no thread dispatch happens here.
     */
    @Override
    public void onFailure(Exception exc) {
        this.listener.walletCreationFailed(exc);
    }
}

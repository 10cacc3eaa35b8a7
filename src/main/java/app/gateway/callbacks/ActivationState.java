package app.gateway.callbacks;

import com.welrotec.mfs.mwsdk.mobilegateway.listener.ProductListener;

/**
 * A request for a card's product data (its metadata) under way in the gateway: the listener that
 * hears the answer (SuccessCallback) or the error (ProductErrorNotifier).
 */
public final class ActivationState {
    public final ProductListener callback;

    public ActivationState(ProductListener callback) {
        this.callback = callback;
    }
}

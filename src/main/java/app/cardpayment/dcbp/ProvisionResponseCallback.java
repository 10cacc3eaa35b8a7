package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.ObjectCallback;

/**
 * The server accepted a card's digitization; the profile itself comes later, as a service request.
 */
final class ProvisionResponseCallback implements ObjectCallback {

    public static ObjectCallback create() {
        return new ProvisionResponseCallback();
    }

    @Override
    public void onResponse(Object response) {
        DcbpCardService.onProvisioned(response);
    }
}

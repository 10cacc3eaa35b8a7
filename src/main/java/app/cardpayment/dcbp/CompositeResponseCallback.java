/*
 * Adapts the library's response callback so that each response goes to
 * DcbpCardService.provisionCardCallback, together with the service and the success and failure
 * callbacks captured at creation. The constructor is private, so create is the only way to get an
 * instance.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

final class CompositeResponseCallback implements ObjectCallback {

    private final EmptyCallback onSuccess;
    private final DcbpCardService handler;
    private final FailureCallback onFailure;

    private CompositeResponseCallback(DcbpCardService handler, EmptyCallback onSuccess, FailureCallback onFailure) {
        this.handler = handler;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public static ObjectCallback create(DcbpCardService handler, EmptyCallback onSuccess, FailureCallback onFailure) {
        return new CompositeResponseCallback(handler, onSuccess, onFailure);
    }

    @Override
    public void onResponse(Object data) {
        DcbpCardService.provisionCardCallback(handler, onSuccess, onFailure, data);
    }
}

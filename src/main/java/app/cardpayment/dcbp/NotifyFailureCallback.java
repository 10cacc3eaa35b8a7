/*
 * Failure callback bound at creation to one DcbpCardService. Each failure is forwarded, together
 * with that service, to DcbpCardService.notifyProvisionFailed. create is the only way to build
 * one.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.FailureCallback;

final class NotifyFailureCallback implements FailureCallback {

    private final DcbpCardService handler;

    private NotifyFailureCallback(DcbpCardService handler) {
        this.handler = handler;
    }

    public static FailureCallback create(DcbpCardService handler) {
        return new NotifyFailureCallback(handler);
    }

    @Override
    public void onFailure(Exception exception) {
        DcbpCardService.notifyProvisionFailed(handler, exception);
    }
}

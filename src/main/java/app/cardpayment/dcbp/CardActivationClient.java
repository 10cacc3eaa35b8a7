/*
 * HTTP client for card activation and registration: each method hands its path, request body,
 * expected response class and both callbacks to the inherited send.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

public final class CardActivationClient extends BaseHttpClient {
    public CardActivationClient(HTTPClient httpClient, Logger2 logger) {
        super(httpClient, logger);
    }

    /**
     * Uses the same /v2/activate path as activateWithDetails; only the body type and the expected
     * response class, here plain Object, differ.
     */
    public void activate(ActivationRequest activationRequest, ObjectCallback<Object> callback, FailureCallback failureCallback) {
        send("/v2/activate", activationRequest, Object.class, callback, failureCallback);
    }

    public void register(RegistrationRequest registrationRequest, ObjectCallback<RegistrationResponse> callback, FailureCallback failureCallback) {
        send("/v2/register", registrationRequest, RegistrationResponse.class, callback, failureCallback);
    }

    public void activateWithDetails(
        MobileDeviceInfo2 mobileDeviceInfo2,
        ObjectCallback<DetailedActivationResponse> callback,
        FailureCallback failureCallback
    ) {
        // Sends device info rather than an ActivationRequest and expects a
        // DetailedActivationResponse back.
        send("/v2/activate", mobileDeviceInfo2, DetailedActivationResponse.class, callback, failureCallback);
    }
}

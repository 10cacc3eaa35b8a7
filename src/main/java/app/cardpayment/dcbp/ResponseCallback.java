/*
 * Callback that captures a client, a request ID, a handler and a session ID, and forwards each
 * response together with them to NetworkService.handleResponse.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.ObjectCallback;

final class ResponseCallback implements ObjectCallback {
    private final NetworkService client;
    private final String requestId;
    private final DeviceInfo2 handler;
    private final String sessionId;

    private ResponseCallback(NetworkService client, String requestId, DeviceInfo2 handler, String sessionId) {
        this.client = client;
        this.requestId = requestId;
        this.handler = handler;
        this.sessionId = sessionId;
    }

    public static ObjectCallback create(NetworkService client, String requestId, DeviceInfo2 handler, String sessionId) {
        return new ResponseCallback(client, requestId, handler, sessionId);
    }

    /**
     * The response must be a ServiceResponse; any other object fails the cast with
     * ClassCastException before the handler is reached.
     */
    @Override
    public void onResponse(Object response) {
        NetworkService.handleResponse(this.client, this.requestId, this.handler, this.sessionId, (ServiceResponse) response);
    }
}

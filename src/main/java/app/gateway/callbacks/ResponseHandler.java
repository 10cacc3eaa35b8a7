package app.gateway.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.network.GatewayResponse;

/** Reads the status code and the message from a gateway answer's JSON body. */
public final class ResponseHandler {
    private static final ResponseHandler INSTANCE = new ResponseHandler();

    private ResponseHandler() {
    }

    public static ResponseHandler getInstance() {
        return INSTANCE;
    }

    /** The body's "status", or the answer's code when the body names none. */
    public String getStatusCode(GatewayResponse response) throws JSONException {
        return body(response).optString("status", String.valueOf(response.getCode()));
    }

    public String getMessage(GatewayResponse response) throws JSONException {
        return body(response).optString("message", null);
    }

    private static JSONObject body(GatewayResponse response) throws JSONException {
        return new JSONObject(new String(response.getBody(), StandardCharsets.UTF_8));
    }
}

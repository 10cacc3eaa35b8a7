// Stand-in for the bank's backend: a failure carried in the app's error model.
package backend;

import com.google.gson.JsonObject;

/**
 * The app reads a failed answer's body as {"message": "<json>", "action": "<json>"}, where message
 * holds error_text, error_code and error_type (app/flow/CoroutineUtils.callApi).
 */
final class ApiError extends RuntimeException {
    static final int WRONG_CODE = 10001;
    static final int SESSION = 10002;
    static final int SHORT_BALANCE = 20001;
    static final int UNKNOWN_CARD = 20002;
    static final int CARD_BLOCKED = 20003;
    static final int LIMIT = 20004;
    static final int WRONG_PASSWORD = 10003;
    static final int UNKNOWN_USER = 10004;
    static final int EXISTS = 10005;
    static final int NOT_FOUND = 30001;
    static final int BAD_REQUEST = 30002;

    final int status;
    final int code;

    ApiError(int status, int code, String text) {
        super(text);
        this.status = status;
        this.code = code;
    }

    static ApiError bad(int code, String text) {
        return new ApiError(400, code, text);
    }

    JsonObject toJson() {
        JsonObject message = new JsonObject();
        message.addProperty("error_text", getMessage());
        message.addProperty("error_code", code);
        message.addProperty("error_type", 1);
        JsonObject action = new JsonObject();
        action.addProperty("step", "");
        JsonObject body = new JsonObject();
        body.addProperty("message", message.toString());
        body.addProperty("action", action.toString());
        return body;
    }
}

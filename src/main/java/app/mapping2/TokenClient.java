package app.mapping2;

import org.json.JSONException;
import org.json.JSONObject;

import jd.ApiResponse;
import tokenserver.TokenProviderServer;

/**
 * Asks the token provider's server for a card's access token. Its errors carry the SDK's codes: 2001
 * for a card the server does not know, 1011 for a card that is not enrolled (active) there.
 */
public final class TokenClient {
    public static final int ERR_INVALID_CARD = 2001;
    public static final int ERR_CARD_NOT_ENROLLED = 1011;

    private TokenClient() {
    }

    /** The server's answer (JSON text) for the card's access token. */
    public static ApiResponse<String> fetchToken(String digitalCardId) {
        try {
            return new ApiResponse<>(TokenProviderServer.getInstance().accessToken(digitalCardId));
        } catch (TokenProviderServer.ServerException e) {
            int code = e.code == TokenProviderServer.ERR_UNKNOWN_CARD ? ERR_INVALID_CARD
                    : e.code == TokenProviderServer.ERR_CARD_NOT_ACTIVE ? ERR_CARD_NOT_ENROLLED : e.code;
            return new ApiResponse<>(null, code, e.getMessage(), e);
        }
    }

    /** The access token already kept for the card the answer is about, or null when none is kept. */
    public static String parseToken(String body) {
        try {
            return SessionStore.getToken(new JSONObject(body).optString("cardId", null));
        } catch (JSONException e) {
            return null;
        }
    }
}

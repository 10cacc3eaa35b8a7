package app.mapping2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.cardpayment.dcbp.MyCardsScreenRepository;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import jd.ApiResponse;

/**
 * Keeps the provider's access token of each card, by the card id of the answer that brought it, and
 * makes the wallet's digitization request for an app card.
 */
public final class SessionStore {
    private static final Map<String, String> TOKENS = new HashMap<>();

    private SessionStore() {
    }

    public static synchronized String getToken(String cardId) {
        return cardId == null ? null : TOKENS.get(cardId);
    }

    /** Saves the token under the answer's card id; fails when the answer names no card. */
    public static synchronized ApiResponse<String> saveToken(String body, String token) {
        try {
            String cardId = new JSONObject(body).getString("cardId");
            TOKENS.put(cardId, token);
            return new ApiResponse<>(cardId);
        } catch (JSONException e) {
            return new ApiResponse<>(null, 0, e.getMessage(), e);
        }
    }

    /**
     * The request to digitize the app's card with this id into the wallet (app.card2.CardSupport), or
     * null while the wallet is not registered.
     */
    public static MyCardsScreenRepository lookupSession(String cardId) {
        String walletId = MobileGatewayManager.INSTANCE.getCardEnrollmentService().getWalletId();
        return walletId == null ? null : new MyCardsScreenRepository(walletId, cardId);
    }
}

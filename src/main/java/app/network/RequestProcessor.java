package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.support.AppContextHolder;
import tokenserver.TokenProviderServer;

/**
 * Sends the gateway's requests to the token provider's server. Without a connected network the
 * request is not made (NO_INTERNET); a refusal comes back as an answer with the server's code and message.
 */
public final class RequestProcessor {
    private static final RequestProcessor INSTANCE = new RequestProcessor();

    private RequestProcessor() {
    }

    public static RequestProcessor getInstance() {
        return INSTANCE;
    }

    /** Asks the server whether the request's card can be digitized into the request's wallet. */
    public GatewayResponse getCardEligibilityRequest(EmitResponseContinuation request) throws GatewayException {
        checkNetwork();
        try {
            String answer = TokenProviderServer.getInstance().checkEligibility(request.walletId,
                    request.instrumentData.getPan(), request.instrumentData.getExpiryDate());
            return new GatewayResponse(200, answer.getBytes(StandardCharsets.UTF_8));
        } catch (TokenProviderServer.ServerException e) {
            try {
                JSONObject error = new JSONObject().put("status", String.valueOf(e.code)).put("message", e.getMessage());
                return new GatewayResponse(e.code, error.toString().getBytes(StandardCharsets.UTF_8));
            } catch (JSONException json) {
                throw new GatewayException(MGErrorCode.INTERNAL_ERROR, json.getMessage());
            }
        }
    }

    private static void checkNetwork() throws GatewayException {
        Context context = AppContextHolder.context;
        ConnectivityManager connectivity = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new GatewayException(MGErrorCode.NO_INTERNET, "no network connection");
        }
    }
}

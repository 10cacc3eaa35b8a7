package app.gateway.callbacks;

import android.os.Debug;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.EligibilityData;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.EligibilityTerms;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InstrumentData;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.network.EmitResponseContinuation;
import app.network.GatewayResponse;
import callback.CallbackExecutor;
import core.ServiceLocator;
import core.SessionCache;
import session.SessionType;

/**
 * The card eligibility check of the wallet's gateway (CardEligibilityTask runs it): the wallet it asks
 * for (its key), the session of the request in progress, building the request, handing the answer's
 * terms and conditions to the listener, and its error notifiers, each run on the main thread.
 */
public final class ConstantsHolder {
    public static final String TAG = ConstantsHolder.class.getSimpleName();

    /** Flow counters that CardEligibilityTask steps. */
    public static int lastBranch;
    public static int nextBranch = 1;

    /** The wallet id the eligibility is asked for. */
    private final String key;
    public byte[] sessionData;

    public ConstantsHolder(String key) {
        this.key = key;
    }

    public static String getKey(ConstantsHolder holder) {
        return holder.key;
    }

    /** A release build does not ask while a debugger is attached to the app. */
    public static boolean isBlocked(ConstantsHolder holder) {
        return Debug.isDebuggerConnected();
    }

    public static EmitResponseContinuation createRequest(ConstantsHolder holder, String key, EligibilityData eligibilityData,
                                                         InstrumentData instrumentData, String serverResponse,
                                                         String deviceInfo, String clientData, String optionalData) {
        return new EmitResponseContinuation(key, eligibilityData, instrumentData, serverResponse, deviceInfo, clientData,
                optionalData);
    }

    /**
     * The card is eligible: the answer's terms and conditions become the wallet's cached eligibility
     * session (the terms dialog shows them) and go to the listener.
     */
    public void process(GatewayResponse response, CardEligibilityListener listener) throws JSONException {
        JSONObject body = new JSONObject(new String(response.getBody(), StandardCharsets.UTF_8));
        JSONObject terms = body.getJSONObject("termsAndConditions");
        final EligibilityTerms termsAndConditions =
                new EligibilityTerms(terms.getString("text"), body.getString("eligibilityReceipt"));
        SessionCache cache = ServiceLocator.getInstance().cache;
        cache.termsAndConditions = termsAndConditions;
        cache.type = SessionType.ELIGIBILITY_TERMS_AND_CONDITIONS;
        CallbackExecutor.getInstance().post(() -> listener.onSuccess(termsAndConditions));
    }

    /** A check that could not be made (no context, no enrolled wallet) or that the server refused. */
    public static void postError(ConstantsHolder holder, CardEligibilityListener listener, GatewayErrorInfo error) {
        CallbackExecutor.getInstance().post(new CardEligibilityErrorNotifier(listener, error));
    }

    /** A failed device check (its status) or a blocked request (803). */
    public static void postErrorCode(ConstantsHolder holder, CardEligibilityListener listener, int code) {
        CallbackExecutor.getInstance().post(new CardEligibilityNotifier(listener,
                new GatewayErrorInfo(MGErrorCode.DEVICE_SUSPICIOUS, String.valueOf(code))));
    }

    /** The check failed on the way (network, answer, internal error). */
    public static void reportError(ConstantsHolder holder, CardEligibilityListener listener, GatewayErrorInfo error) {
        CallbackExecutor.getInstance().post(new EligibilityNotifier(listener, error));
    }
}

package app.device;

import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import jd.ApiResponse;

/**
 * Reads the token provider's answer to an access-token request: on status 200 a {@link ConfigEntry}
 * whose label is the access token; otherwise the server's error (status, sub-code, message, details).
 */
public final class TokenResponseParser {
    private final String body;

    public TokenResponseParser(String body) {
        this.body = body;
    }

    /** Null when the body is not the server's JSON. */
    public AsyncResult<ProvisioningData> parse() {
        try {
            JSONObject json = new JSONObject(body);
            int status = json.getInt("status");
            if (status == 200) {
                ConfigEntry entry = new ConfigEntry(status);
                entry.label = json.optString("accessToken", null);
                return new ApiResponse<>(entry);
            }
            ProvisioningRequest error = new ProvisioningRequest(status);
            Map<String, String> details = new LinkedHashMap<>();
            JSONObject detailJson = json.optJSONObject("details");
            if (detailJson != null) {
                for (Iterator<String> keys = detailJson.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    details.put(key, detailJson.optString(key));
                }
            }
            String message = json.optString("message", null);
            error.setError(message, json.optInt("subCode"), body, details);
            return new ApiResponse<>(error, status, message, null);
        } catch (JSONException e) {
            return null;
        }
    }
}

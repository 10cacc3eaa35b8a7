package app.device;

import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

import org.json.JSONObject;

import jd.ApiResponse;
import tokenserver.TokenProviderServer;

/**
 * Asks the token provider's server to prepare a value-added service's data for a card token; the answer
 * is a {@link BinaryRecord} with the service instance's id and its profile.
 */
public final class DataPreparationRequest {
    private final String token;
    private final String referenceId;
    private final JSONObject payload;

    public DataPreparationRequest(String token, String referenceId, JSONObject payload) {
        this.token = token;
        this.referenceId = referenceId;
        this.payload = payload;
    }

    public AsyncResult<ProvisioningData> execute() {
        try {
            TokenProviderServer.VasInstance instance =
                    TokenProviderServer.getInstance().prepareData(token, referenceId, payload.toString());
            BinaryRecord record = new BinaryRecord(200);
            record.payload = instance.instanceId;
            record.bytes = instance.profile;
            return new ApiResponse<>(record);
        } catch (TokenProviderServer.ServerException e) {
            return new ApiResponse<>(e.code, e.getMessage());
        }
    }
}

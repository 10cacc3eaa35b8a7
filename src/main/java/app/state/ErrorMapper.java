package app.state;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

/** Turns a failed request to the token provider's server into the SDK's provisioning error. */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** No answer at all is a lost connection; an answer with an error code is the server's error. */
    public static ProvisioningServiceError toServiceError(AsyncResult<?> response) {
        if (response == null) {
            return new ProvisioningServiceError(ProvisioningServiceErrorCodes.COMMON_NO_INTERNET, 0, 0, null, null, null);
        }
        return new ProvisioningServiceError(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR, response.getErrorCode(), 0,
                null, response.getErrorMessage(), null);
    }
}

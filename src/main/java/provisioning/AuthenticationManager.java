package provisioning;

import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.provisioning.model.AuthenticationState;

/** Whether the cardholder can be authenticated on this device (device verification set up). */
public final class AuthenticationManager {
    public static final String TAG = AuthenticationManager.class.getSimpleName();

    public static void initialize() {
    }

    public static AuthenticationState getAuthenticationState(AuthenticationManager manager) {
        return DeviceCVMManager.INSTANCE.isInitialized()
                ? AuthenticationState.AUTHENTICATED : AuthenticationState.NOT_AUTHENTICATED;
    }
}

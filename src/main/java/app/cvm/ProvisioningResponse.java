package app.cvm;

/**
 * Outcome of a device verification as its observers (StatusObserver) receive it.
 */
public final class ProvisioningResponse {

    private ProvisioningResponse() {
    }

    public enum AuthState {
        DONE, TIMEOUT
    }
}

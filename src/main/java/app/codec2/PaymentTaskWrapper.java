package app.codec2;

/** Keys of the details map that the SDK attaches to a provisioning error. */
public final class PaymentTaskWrapper {
    /** The device check's error code (hex) in provisioning.ErrorCallbackTask's DEVICE_SUSPICIOUS error. */
    public static final String ERROR_CODE_KEY = "errorCode";

    private PaymentTaskWrapper() {
    }
}

package codec2;

/** Descriptions of the device keyguard support states. */
public final class SupportMessages {
    public static final String androidVersion = "ANDROID_VERSION_NOT_SUPPORTED";
    public static final String secureLock = "SECURE_LOCK_NOT_PRESENTED";
    public static final String supported = "SUPPORTED";

    private SupportMessages() {
    }
}

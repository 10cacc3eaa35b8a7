package app.codec2;

/** The SDK's application log, written through {@link Logger2}. */
public final class ApplicationLogger {
    private ApplicationLogger() {
    }

    public static void log(String tag, String message) {
        Logger2.log(tag, message);
    }

    public static void d(String tag, String message) {
        Logger2.d(tag, message);
    }
}

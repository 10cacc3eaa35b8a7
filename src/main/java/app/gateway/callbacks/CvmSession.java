package app.gateway.callbacks;

/**
 * The gateway callbacks' log session: {@link #reset} is called before each log line of a callback
 * (it starts the line's session; the SDK keeps no state for it).
 */
public final class CvmSession {
    private CvmSession() {
    }

    public static void reset() {
    }
}

package zallania;

import com.welrotec.mfs.mwsdk.dcm.WalletPinErrorCode;

/**
 * The wallet-PIN session: one at a time, holding the listener of the PIN operation under way. Its
 * tasks (ErrorNotifier, VerificationTask) report to that listener and reset the session when they fail.
 */
public final class PinSession {
    public static final String logTag = PinSession.class.getSimpleName();

    /** Hears how a wallet-PIN operation ended. */
    public interface Listener {
        void onError(WalletPinErrorCode errorCode, String message);
    }

    private static PinSession current;

    public Listener listener;

    public static synchronized PinSession getInstance() {
        if (current == null) {
            current = new PinSession();
        }
        return current;
    }

    /** Whether a wallet-PIN session is open. */
    public static synchronized boolean isActive() {
        return current != null;
    }

    public static Listener listenerFor(PinSession session) {
        return session.listener;
    }

    /** Ends the current session: the next PIN operation starts a new one, with no listener yet. */
    public static synchronized void reset() {
        current = null;
    }
}

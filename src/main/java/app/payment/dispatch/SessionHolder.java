package app.payment.dispatch;

import android.os.CancellationSignal;

/**
 * Holds the cancellation signal of the payment session in progress, so that a cardholder
 * verification can cancel it.
 */
public final class SessionHolder {
    public static final SessionHolder instance = new SessionHolder();

    private CancellationSignal signal = new CancellationSignal();

    private SessionHolder() {
    }

    // The signal of the current session; once cancelled, the next session gets a fresh one.
    public synchronized CancellationSignal current() {
        if (signal.isCanceled()) {
            signal = new CancellationSignal();
        }
        return signal;
    }
}

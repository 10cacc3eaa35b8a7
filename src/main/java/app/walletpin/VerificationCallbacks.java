package app.walletpin;

import app.crypto2.DataListener;

/** The wallet-PIN verifier: the PIN the user enters goes to its data listener, which checks it. */
public final class VerificationCallbacks {
    public final DataListener listener;

    public VerificationCallbacks(DataListener listener) {
        this.listener = listener;
    }
}

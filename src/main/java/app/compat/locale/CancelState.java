package app.compat.locale;

import android.os.CancellationSignal;

/**
 * One-shot cancellation. Once cancelled, it stays cancelled, and the listener and signal run
 * outside the lock.
 */
public final class CancelState {
    public interface OnCancelListener {
        void onCancel();
    }

    public boolean cancelled;
    public CancellationSignal cancellationSignal;
    public boolean cancelInProgress;
    public OnCancelListener cancelListener;

    public void cancel() {
        OnCancelListener listenerToCall;
        CancellationSignal signalToCancel;
        synchronized (this) {
            // Only the first call does anything; later calls return at once.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.cancelInProgress = true;
            // Copied under the lock, so the callbacks below use a consistent pair even if a setter
            // runs meanwhile.
            listenerToCall = this.cancelListener;
            signalToCancel = this.cancellationSignal;
        }

        try {
            if (listenerToCall != null) {
                listenerToCall.onCancel();
            }

            if (signalToCancel != null) {
                CancellationSignalCompat.cancelSignal(signalToCancel);
            }
        } finally {
            // This is in finally, so waiting setters wake even if the listener or the signal
            // throws.
            synchronized (this) {
                this.cancelInProgress = false;
                // Notify any threads that called setOnCancelListener while cancellation
                // was in progress to let them know that cancellation is finished.
                this.notifyAll();
            }
        }
    }

    /**
     * Sets the listener that is called when this is cancelled. If {@link #cancel} has already
     * been called, the listener is called at once, unless it was already set.
     *
     * @param listener The cancellation listener to set.
     */
    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Wait for a cancellation in progress to finish.
            while (this.cancelInProgress) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    // Just ignore the interruption and re-check whether cancellation is in progress.
                }
            }

            // Setting the same listener again never triggers a second call.
            if (this.cancelListener == listener) {
                return;
            }

            this.cancelListener = listener;
            if (!this.cancelled || listener == null) {
                return;
            }
        }
        // Runs on the caller's thread, without the lock, and only when cancel already happened.
        listener.onCancel();
    }

    public static final class CancellationSignalCompat {

        public static void cancelSignal(Object cancellationSignalObj) {
            ((CancellationSignal) cancellationSignalObj).cancel();
        }

        public static CancellationSignal createCancellationSignal() {
            return new CancellationSignal();
        }

    }

}

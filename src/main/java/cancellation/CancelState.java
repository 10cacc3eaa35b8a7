package cancellation;

/** Whether a device verification was cancelled; guarded by the signal that owns it. */
public final class CancelState {
    public boolean canceled;

    public synchronized void cancel() {
        canceled = true;
    }
}

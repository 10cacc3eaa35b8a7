/*
 * Mutable pair of a Void future completer and a flag that records whether it was completed.
 */
package camera;

public final class CompleterHolder {
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void> completer = null;
    public boolean completed = false;
}

/*
 * Wraps a DigitalCard.ResultCallback so BooleanResultHandler can store it as its
 * CompletionCallback.
 */
package app.provisioning;

public final class CallbackAdapter implements BooleanResultHandler.CompletionCallback {

    public final DigitalCard.ResultCallback callback;

    public CallbackAdapter(DigitalCard.ResultCallback callback) {
        this.callback = callback;
    }
}

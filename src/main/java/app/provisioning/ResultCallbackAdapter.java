/*
 * Holds a DigitalCard.ResultCallback so VoidResultHandler can forward SDK outcomes to it.
 */
package app.provisioning;

public final class ResultCallbackAdapter implements VoidResultHandler.VoidResultListener {

    public final DigitalCard.ResultCallback callback;

    public ResultCallbackAdapter(DigitalCard.ResultCallback callback) {
        this.callback = callback;
    }
}

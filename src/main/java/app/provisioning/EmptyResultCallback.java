/*
 * A ResultCallback that ignores its arguments, used after a transaction to re-set the default.
 */
package app.provisioning;

import java.io.Serializable;

public final class EmptyResultCallback implements DigitalCard.ResultCallback, Serializable {

    // -- onResult --
	@Override
    public final void onResult(String error, boolean success) {
        int code = TransactionResultCallback.SUCCESS_CODE;
    }
}

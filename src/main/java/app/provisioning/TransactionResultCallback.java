/*
 * Extends CommandTaskWrapper for a card. After the inherited handling of a payment error or a
 * completed transaction, it sets the card as the contactless default again. The callback it passes
 * ignores the result. The superclass call runs first in both cases.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.engine.TransactionContext;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

import app.payment5.CommandTaskWrapper;

/** Payment transaction callback */
public final class TransactionResultCallback extends CommandTaskWrapper {

    public final DigitalCard card;

    public TransactionResultCallback(DigitalCard card) {
        this.card = card;
    }

	@Override
    public final void onError(SDKError<PaymentServiceErrorCode> error) {
        super.onError(error);
        card.setDefault(new EmptyResultCallback());
    }

	@Override
    public final void onTransactionCompleted(TransactionContext transactionContext) {
        super.onTransactionCompleted(transactionContext);
        card.setDefault(new EmptyResultCallback());
    }
	
	static {
        SUCCESS_CODE = 0;
    }

    public static final int SUCCESS_CODE;

}

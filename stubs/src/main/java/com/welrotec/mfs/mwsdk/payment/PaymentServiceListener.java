// Stand-in for the wallet vendor SDK's PaymentServiceListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment;

import com.welrotec.mfs.mwsdk.payment.engine.TransactionContext;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

/** Gets the outcome of a payment. */
public interface PaymentServiceListener {
    void onError(SDKError<PaymentServiceErrorCode> error);

    void onTransactionCompleted(TransactionContext transactionContext);
}

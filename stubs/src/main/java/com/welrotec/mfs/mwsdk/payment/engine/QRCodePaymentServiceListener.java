// Stand-in for the wallet vendor SDK's QRCodePaymentServiceListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment.engine;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;

/** Gets the data of a QR code payment once it is ready to be shown. */
public interface QRCodePaymentServiceListener extends PaymentServiceListener {
    void onDataReadyForPayment(Object paymentService, TransactionContext transactionContext);
}

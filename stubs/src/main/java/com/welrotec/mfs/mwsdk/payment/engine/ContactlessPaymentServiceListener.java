// Stand-in for the wallet vendor SDK's ContactlessPaymentServiceListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment.engine;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;

/** Gets the outcome of a contactless payment. */
public interface ContactlessPaymentServiceListener extends PaymentServiceListener {
}

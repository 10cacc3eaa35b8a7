// Stand-in for the wallet vendor SDK's RemotePaymentServiceListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment.engine;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;

/** Gets the outcome of a remote (in-app) payment. */
public interface RemotePaymentServiceListener extends PaymentServiceListener {
}

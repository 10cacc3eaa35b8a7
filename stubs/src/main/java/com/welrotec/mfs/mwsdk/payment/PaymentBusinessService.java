// Stand-in for the wallet vendor SDK's PaymentBusinessService (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;

/** Starts payments with the default card of a payment type. */
public interface PaymentBusinessService {
    void startAuthentication(PaymentServiceListener listener, PaymentType paymentType);
}

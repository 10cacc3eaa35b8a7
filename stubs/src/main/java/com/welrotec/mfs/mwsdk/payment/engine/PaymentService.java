// Stand-in for the wallet vendor SDK's PaymentService (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment.engine;

/** The SDK's payment service, as the payment screens hold it. */
public interface PaymentService {
}

// Stand-in for the wallet vendor SDK's PaymentServiceErrorCode (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment;

public enum PaymentServiceErrorCode {
    NO_DEFAULT_CARD, OPERATION_NOT_ALLOWED, PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED, PAYMENT_WRONG_STATE, UNSUPPORTED_CARD_TYPE;
}

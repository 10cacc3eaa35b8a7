// Stand-in for the wallet vendor SDK's PaymentExperience (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment.experience;

public enum PaymentExperience {
    ONE_TAP_ENABLED, TWO_TAP_ALWAYS;
}

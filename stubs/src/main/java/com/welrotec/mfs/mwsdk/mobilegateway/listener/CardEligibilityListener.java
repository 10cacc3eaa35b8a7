// Stand-in for the wallet vendor SDK's CardEligibilityListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditions;

public interface CardEligibilityListener {
    /** The card can be digitized once the cardholder accepts these terms. */
    void onSuccess(TermsAndConditions termsAndConditions);

    void onError(MobileGatewayError error);
}

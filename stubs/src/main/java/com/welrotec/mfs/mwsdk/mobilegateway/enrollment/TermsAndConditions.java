// Stand-in for the wallet vendor SDK's TermsAndConditions (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

/** The terms the cardholder must accept before a card is digitized. */
public interface TermsAndConditions {
    Object accept();

    String getText();
}

// Stand-in for the wallet vendor SDK's CardMetaData (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

import java.util.HashMap;

/** What the issuer and the token service tell about a digitized card. */
public interface CardMetaData {
    String getIssuerName();

    String getIssuerPhoneNumber();

    String getIssuerEmail();

    String getIssuerWebsite();

    String getTermsAndConditionsUrl();

    String getPrivacyPolicyUrl();

    String getLongDescription();

    String getShortDescription();

    String getProductName();

    String getProductId();

    String getTokenID();

    String getTokenExpiryDate();

    String getTokenLastDigits();

    String getPanExpiryDate();

    String getPanLastDigits();

    HashMap<String, String> getKeyValues();
}

// Stand-in for the wallet vendor SDK's IssuerData (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public interface IssuerData {
    String getEmail();

    String getName();

    String getPhoneNumber();

    String getWebsite();
}

// Stand-in for the wallet vendor SDK's MGDigitizationListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;

public interface MGDigitizationListener {
    void onSuccess(String digitalCardId);

    void onError(String digitalCardId, MobileGatewayError error);
}

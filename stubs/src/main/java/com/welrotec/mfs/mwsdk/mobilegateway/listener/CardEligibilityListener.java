// Stand-in for the wallet vendor SDK's CardEligibilityListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;

public interface CardEligibilityListener {
    void onError(MobileGatewayError error);
}

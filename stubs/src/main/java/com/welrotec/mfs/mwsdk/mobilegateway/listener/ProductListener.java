// Stand-in for the wallet vendor SDK's ProductListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardMetaData;

public interface ProductListener {
    void onSuccess(CardMetaData cardMetaData);

    void onError(MobileGatewayError error);
}

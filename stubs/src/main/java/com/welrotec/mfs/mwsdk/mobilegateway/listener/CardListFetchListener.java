// Stand-in for the wallet vendor SDK's CardListFetchListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;

import java.util.List;

public interface CardListFetchListener {
    void onSuccess(List cards);

    void onError(MobileGatewayError error);
}

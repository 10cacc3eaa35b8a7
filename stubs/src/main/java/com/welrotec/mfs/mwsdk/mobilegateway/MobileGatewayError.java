// Stand-in for the wallet vendor SDK's MobileGatewayError (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway;

/** An error reported by the mobile gateway. */
public interface MobileGatewayError {
    String getMessage();
}

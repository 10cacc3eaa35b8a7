// Stand-in for the wallet vendor SDK's CHCodeVerifierListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.utils.chcodeverifier;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

public interface CHCodeVerifierListener {
    void onVerificationError(int triesLeft, SDKError<CHCodeVerifierErrorCode> error);
}

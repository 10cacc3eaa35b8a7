// Stand-in for the wallet vendor SDK's DeviceCVMVerifyListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.cdcvm;

import app.sdkconfig.ErrorDetail;

/** Hears the outcome of a device cardholder verification the wallet asked for. */
public interface DeviceCVMVerifyListener {
    void onVerifySuccess();

    void onVerifyFailed();

    void onVerifyError(ErrorDetail<Integer> error);

    void onVerifyHelp(int code, CharSequence message);
}

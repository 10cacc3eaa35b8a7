// Stand-in for the wallet vendor SDK's SDKError (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.sdkconfig;

/** An error of the SDK: a typed code and a message. */
public interface SDKError<T> {
    T getErrorCode();

    String getErrorMessage();
}

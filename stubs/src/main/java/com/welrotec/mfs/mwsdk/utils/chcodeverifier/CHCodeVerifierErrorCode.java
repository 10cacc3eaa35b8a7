// Stand-in for the wallet vendor SDK's CHCodeVerifierErrorCode (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.utils.chcodeverifier;

public enum CHCodeVerifierErrorCode {
    WRONG_PIN, PIN_BLOCKED;
}

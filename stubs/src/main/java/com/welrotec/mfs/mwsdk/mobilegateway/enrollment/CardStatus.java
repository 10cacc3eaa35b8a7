// Stand-in for the wallet vendor SDK's CardStatus (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public enum CardStatus {
    CREATED, NOT_ACTIVATED, ACTIVATED, SUSPENDED, DELETED, UNKNOWN;
}

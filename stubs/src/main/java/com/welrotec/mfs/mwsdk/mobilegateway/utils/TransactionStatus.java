// Stand-in for the wallet vendor SDK's TransactionStatus (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.utils;

public enum TransactionStatus {
    APPROVED, DECLINED, REFUNDED, CLEARED;
}

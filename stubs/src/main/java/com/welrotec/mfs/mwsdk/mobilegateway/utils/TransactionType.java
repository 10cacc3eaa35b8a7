// Stand-in for the wallet vendor SDK's TransactionType (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.utils;

public enum TransactionType {
    PURCHASE, REFUND, ATM_WITHDRAWAL, ATM_OTHER_SERVICE, OTHER;
}

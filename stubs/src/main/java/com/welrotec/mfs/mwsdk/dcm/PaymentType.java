// Stand-in for the wallet vendor SDK's PaymentType (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

public enum PaymentType {
    CONTACTLESS, QR, DSRP;
}

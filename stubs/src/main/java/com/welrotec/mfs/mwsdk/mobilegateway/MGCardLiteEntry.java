// Stand-in for the wallet vendor SDK's MGCardLiteEntry (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardStatus;

/** A card as listed by the gateway. */
public interface MGCardLiteEntry {
    CardStatus getCardStatus();

    String getDigitalCardId();
}

// Stand-in for the wallet vendor SDK's MGTransactionRecord (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionType;

/** One transaction of a digitized card, as the gateway reports it. */
public interface MGTransactionRecord {
    double getAmount();

    String getCurrencyCode();

    String getDigitalCardId();

    String getDisplayAmount();

    String getMerchantName();

    String getMerchantPostalCode();

    String getMerchantType();

    String getTransactionDate();

    String getTransactionId();

    TransactionStatus getTransactionStatus();

    TransactionType getTransactionType();
}

// Stand-in for the HCE wallet SDK DCBP CVM issuer options section (vendor code not served by any registry).
package com.valbelix.cbp.dao.profile;

import com.squareup.moshi.Json;

public class CvmIssuerOptions {
    @Json(name = "ackAlwaysRequiredIfCurrencyNotProvided")
    public boolean ackAlwaysRequiredIfCurrencyNotProvided;
    @Json(name = "ackAlwaysRequiredIfCurrencyProvided")
    public boolean ackAlwaysRequiredIfCurrencyProvided;
    @Json(name = "ackAutomaticallyResetByApplication")
    public boolean ackAutomaticallyResetByApplication;
    @Json(name = "ackPreEntryAllowed")
    public boolean ackPreEntryAllowed;
    @Json(name = "pinAlwaysRequiredIfCurrencyNotProvided")
    public boolean pinAlwaysRequiredIfCurrencyNotProvided;
    @Json(name = "pinAlwaysRequiredIfCurrencyProvided")
    public boolean pinAlwaysRequiredIfCurrencyProvided;
    @Json(name = "pinAutomaticallyResetByApplication")
    public boolean pinAutomaticallyResetByApplication;
    @Json(name = "pinPreEntryAllowed")
    public boolean pinPreEntryAllowed;
}

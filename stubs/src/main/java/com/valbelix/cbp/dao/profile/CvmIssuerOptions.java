// Stand-in for the HCE wallet SDK DCBP CVM issuer options section (vendor code not served by any registry).
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class CvmIssuerOptions {
    @JSON(name = "ackAlwaysRequiredIfCurrencyNotProvided")
    public boolean ackAlwaysRequiredIfCurrencyNotProvided;
    @JSON(name = "ackAlwaysRequiredIfCurrencyProvided")
    public boolean ackAlwaysRequiredIfCurrencyProvided;
    @JSON(name = "ackAutomaticallyResetByApplication")
    public boolean ackAutomaticallyResetByApplication;
    @JSON(name = "ackPreEntryAllowed")
    public boolean ackPreEntryAllowed;
    @JSON(name = "pinAlwaysRequiredIfCurrencyNotProvided")
    public boolean pinAlwaysRequiredIfCurrencyNotProvided;
    @JSON(name = "pinAlwaysRequiredIfCurrencyProvided")
    public boolean pinAlwaysRequiredIfCurrencyProvided;
    @JSON(name = "pinAutomaticallyResetByApplication")
    public boolean pinAutomaticallyResetByApplication;
    @JSON(name = "pinPreEntryAllowed")
    public boolean pinPreEntryAllowed;
}

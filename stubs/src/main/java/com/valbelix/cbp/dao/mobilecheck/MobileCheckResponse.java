// Stand-in for the HCE wallet SDK mobile check response (vendor code not served by any registry).
package com.valbelix.cbp.dao.mobilecheck;

import app.cardpayment.dcbp.JsonCodec;

import flexjson.JSON;

/**
 * The wallet's answer to the card network's device information request.
 */
public class MobileCheckResponse {

    @JSON(name = "mpaData")
    private MpaData mpaData;

    public MpaData getMpaData() {
        return mpaData;
    }

    public void setMpaData(MpaData mpaData) {
        this.mpaData = mpaData;
    }

    public String toJsonString() {
        return new JsonCodec<>(MobileCheckResponse.class).serialize(this);
    }
}

// Stand-in for the HCE wallet SDK DCBP single-use key (vendor code not served by any registry).
package com.valbelix.cbp.dao.credentials;

import app.cardpayment.dcbp.ByteBlock;

import flexjson.JSON;

/**
 * A single-use key in the DCBP network's JSON (hex values): the key's id, its card, the
 * transaction counter it is for and its contactless keys (session key, UMD key).
 */
public class SingleUseKeyDcbp implements SingleUseKeyWrapper {

    @JSON(name = "SUK_ID")
    public String id;

    @JSON(name = "DC_ID")
    public String digitizedCardId;

    @JSON(name = "ATC")
    public String atc;

    @JSON(name = "SK_CL_MD")
    public String sessionKeyContactlessMd;

    @JSON(name = "SUK_CL_UMD")
    public String sukContactlessUmd;

    @JSON(name = "SUK_INFO")
    public String info;

    @JSON(name = "IDN")
    public String idn;

    @JSON(name = "HASH")
    public String hash;

    private static ByteBlock value(String hex) {
        return ByteBlock.of(hex == null ? "" : hex);
    }

    @Override
    public SingleUseKey toSingleUseKey() {
        SingleUseKeyContent content = new SingleUseKeyContent();
        content.setAtc(value(atc));
        content.setSessionKeyContactlessMd(value(sessionKeyContactlessMd));
        content.setSukContactlessUmd(value(sukContactlessUmd));
        content.setInfo(value(info));
        content.setIdn(value(idn));
        content.setHash(value(hash));
        SingleUseKey key = new SingleUseKey();
        key.setId(value(id));
        key.setDigitizedCardId(value(digitizedCardId));
        key.setContent(content);
        return key;
    }

    @Override
    public String toString() {
        return "SingleUseKeyDcbp{" + id + ", card " + digitizedCardId + ", atc " + atc + "}";
    }
}

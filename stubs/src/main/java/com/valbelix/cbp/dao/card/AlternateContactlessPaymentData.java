// Stand-in for the HCE wallet SDK alternate contactless payment data (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

import app.cardpayment.dcbp.ByteBlock;

public class AlternateContactlessPaymentData {
    public ByteBlock mAid;
    public ByteBlock mPaymentFci;
    public ByteBlock mGpoResponse;
    public ByteBlock mCiacDecline;
    public ByteBlock mCvrMaskAnd;
}

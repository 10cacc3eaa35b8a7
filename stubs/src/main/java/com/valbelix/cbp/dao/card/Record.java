// Stand-in for the HCE wallet SDK card record (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

import app.cardpayment.dcbp.ByteBlock;

public class Record {
    public byte mRecordNumber;
    public byte mSfi;
    public ByteBlock mRecordValue;
}

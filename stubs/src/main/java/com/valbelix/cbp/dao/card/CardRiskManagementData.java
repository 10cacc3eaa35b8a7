// Stand-in for the HCE wallet SDK card risk management data (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

import app.cardpayment.dcbp.ByteBlock;

public class CardRiskManagementData {
    public ByteBlock mAdditionalCheckTable;
    public ByteBlock mCrmCountryCode;
}

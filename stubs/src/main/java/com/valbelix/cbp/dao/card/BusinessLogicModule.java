// Stand-in for the HCE wallet SDK business logic module (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

public class BusinessLogicModule {
    public int mCvmResetTimeout;
    public int mDualTapResetTimeout;
    public CardholderValidators mCardholderValidators;
    public CvmIssuerOptions mMagstripeCvmIssuerOptions;
    public CvmIssuerOptions mChipCvmIssuerOptions;
}

/*
 * Holds one MppLiteModule reference and offers read access plus a wipe that is skipped when the
 * module is null.
 */
package app.cardpayment.dcbp;

import com.valbelix.cbp.dao.card.MppLiteModule;

public class MppModuleHolder {

    /**
     * May be null, in which case getMppModule returns null.
     */
    private final MppLiteModule mppModule;

    public MppModuleHolder(MppLiteModule module) {
        this.mppModule = module;
    }

    public MppLiteModule getMppModule() {
        return mppModule;
    }

    public void wipeModule() {
        if (mppModule != null) {
            mppModule.wipe();
        }
    }
}

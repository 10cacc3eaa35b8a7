/*
 * Two callbacks, each passing an InnerList: one on change, one on failure.
 */
package app.cardlimit.listeners;

import uz.agrobank.mobile.newDataModel.card.limit.InnerList;

public interface InnerListListener {
    void onLimitChanged(InnerList limit);
    void onLimitFailed(InnerList limit);
}

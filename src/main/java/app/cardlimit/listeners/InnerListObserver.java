/*
 * Two callbacks, each passing an InnerList: one on selection, one on update.
 */
package app.cardlimit.listeners;

import uz.agrobank.mobile.newDataModel.card.limit.InnerList;

public interface InnerListObserver {

    void onLimitSelected(InnerList innerList);

    void onLimitUpdated(InnerList limit);
}

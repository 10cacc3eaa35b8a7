/*
 * An ArrayList of AllTicketListModelItem whose lookup and removal methods first check the
 * argument's type. Matching items go to ArrayList, which compares with equals, and size is passed
 * through unchanged.
 */
package uz.agrobank.mobile.newDataModel.chat.newChat;

import java.util.ArrayList;

public final class AllTicketListModel extends ArrayList<AllTicketListModelItem> {
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof AllTicketListModelItem) {
            return super.contains((AllTicketListModelItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // Anything that is not an AllTicketListModelItem, null included, yields -1 without
        // scanning the list.
        if (obj instanceof AllTicketListModelItem) {
            return super.indexOf((AllTicketListModelItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof AllTicketListModelItem) {
            return super.lastIndexOf((AllTicketListModelItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof AllTicketListModelItem) {
            return super.remove((AllTicketListModelItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return super.size();
    }
}

/*
 * A list of ChatScreenMainApiModelItem built on ArrayList whose contains, indexOf, lastIndexOf and
 * remove check the argument's type before handing it to ArrayList's equals-based search, while
 * size passes straight through.
 */
package uz.agrobank.mobile.newDataModel.chat.api;

import java.util.ArrayList;

public final class ChatScreenMainApiModel extends ArrayList<ChatScreenMainApiModelItem> {
    @Override
    public final boolean contains(Object obj) {
        // A null or differently typed argument fails instanceof, so contains(null) is false even
        // if the list holds a null element.
        if (obj instanceof ChatScreenMainApiModelItem) {
            return super.contains((ChatScreenMainApiModelItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ChatScreenMainApiModelItem) {
            return super.indexOf((ChatScreenMainApiModelItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ChatScreenMainApiModelItem) {
            return super.lastIndexOf((ChatScreenMainApiModelItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof ChatScreenMainApiModelItem) {
            return super.remove((ChatScreenMainApiModelItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return super.size();
    }
}

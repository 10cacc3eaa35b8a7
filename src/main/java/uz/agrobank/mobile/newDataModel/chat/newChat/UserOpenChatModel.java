/*
 * An ArrayList of UserOpenChatModelItem whose contains, indexOf, lastIndexOf and remove reject
 * arguments of any other type before ArrayList searches by equals.
 */
package uz.agrobank.mobile.newDataModel.chat.newChat;

import java.util.ArrayList;

public final class UserOpenChatModel extends ArrayList<UserOpenChatModelItem> {
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof UserOpenChatModelItem) {
            return super.contains((UserOpenChatModelItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof UserOpenChatModelItem) {
            return super.indexOf((UserOpenChatModelItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof UserOpenChatModelItem) {
            return super.lastIndexOf((UserOpenChatModelItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        // A foreign type or null returns false and leaves the list unchanged, while a matching
        // item removes only its first equal occurrence.
        if (obj instanceof UserOpenChatModelItem) {
            return super.remove((UserOpenChatModelItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return super.size();
    }
}

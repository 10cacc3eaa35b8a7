/*
 * Shared Room statement that deletes every row of the virtual card table; it binds nothing and is
 * reused after each release.
 */
package app.showcase.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VirtualCardDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM showcase_virtual_card_new";
    }

    public VirtualCardDeleteAllQuery(RoomDatabase database) {
        super(database);
    }
}

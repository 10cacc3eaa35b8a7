/*
 * Binds a VirtualCardItem to the ten placeholders of a replace-on-conflict insert into the virtual
 * card table. InsertCardsCallable passes a whole list to the inherited insert, which binds and
 * runs the statement once per item.
 */
package app.showcase.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.showcase.model.VirtualCardItem;

public final class VirtualCardInsertAdapter extends EntityInsertionAdapter<VirtualCardItem> {
    @Override
    public final String createQuery() {
        // The row key is primaryKey, not id: nullif(?, 0) applies to primaryKey, so a 0 there gets
        // a new key from SQLite while id is stored as an ordinary column.
        return "INSERT OR REPLACE INTO `showcase_virtual_card_new` (`primaryKey`,`bg_color`,`bg_img`,`description`,`description_color`,`id`,`title`,`title_color`,`status`,`statusMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    public VirtualCardInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final VirtualCardItem entity) {
        statement.bindLong(1, entity.primaryKey);
        // Nullable text binds SQL NULL when null and text otherwise, each at the index of its
        // column.
        if (entity.bgColor == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.bgColor);
        }
        if (entity.bgImg == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.bgImg);
        }
        if (entity.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.description);
        }
        if (entity.descriptionColor == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.descriptionColor);
        }
        // id goes to index 6, between description_color and title, matching its place in the
        // column list.
        statement.bindLong(6, entity.id);
        if (entity.title == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.title);
        }
        if (entity.titleColor == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.titleColor);
        }
        if (entity.status == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.status);
        }
        if (entity.statusMessage == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.statusMessage);
        }
    }
}

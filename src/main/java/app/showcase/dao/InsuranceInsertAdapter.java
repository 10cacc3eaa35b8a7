/*
 * Maps one insurance service item onto the eleven placeholders of a replace-on-conflict insert
 * into the insurance table. ShowcaseInsuranceDaoImpl owns the single instance.
 * InsertInsuranceCallable hands it a list, and the inherited insert calls bind and executes the
 * statement once per item.
 */
package app.showcase.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.showcase.model.InsuranceServiceItem;

public final class InsuranceInsertAdapter extends EntityInsertionAdapter<InsuranceServiceItem> {
    @Override
    public final String createQuery() {
        // The column list and bind indices must stay in step: the Nth column takes index N, e.g.
        // title_color is 9. An id of 0 becomes NULL through nullif, so SQLite assigns the id.
        return "INSERT OR REPLACE INTO `showcase_insurance` (`id`,`insurance_id`,`bg_color`,`bg_image`,`description`,`icon`,`name`,`order`,`title_color`,`status`,`statusMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    public InsuranceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final InsuranceServiceItem entity) {
        // id fills the table's own key column, while insuranceId goes to the separate insurance_id
        // column at index 2.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.insuranceId);
        // Every text field follows the same pattern: null binds SQL NULL, any other value binds as
        // text at the same index.
        if (entity.bgColor == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.bgColor);
        }
        if (entity.bgImage == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.bgImage);
        }
        if (entity.description == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.description);
        }
        if (entity.icon == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.icon);
        }
        if (entity.name == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.name);
        }
        // order sits between name and title_color at index 8 and is bound with bindLong, with no
        // null branch.
        statement.bindLong(8, entity.order);
        if (entity.titleColor == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.titleColor);
        }
        if (entity.status == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.status);
        }
        if (entity.statusMessage == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.statusMessage);
        }
    }
}

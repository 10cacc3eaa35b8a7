/*
 * Binds one benefit entity into a replace-on-conflict insert on the benefit list table.
 * ShowcaseVelvitroDaoImpl owns the single instance, and InsertBenefitsCallable passes it a list;
 * Room's insertion adapter then calls bind and runs the statement once per entity.
 */
package app.showcase.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.showcase.velvitro.ShowcaseVelvitroBenefitListDataEntity;

public final class BenefitInsertAdapter extends EntityInsertionAdapter<ShowcaseVelvitroBenefitListDataEntity> {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; a nonzero id is
        // stored as given, and OR REPLACE overwrites any row it clashes with on a unique key.
        return "INSERT OR REPLACE INTO `showcase_velvitro_benefit_list_data` (`id`,`velvitro_id`,`icon`,`title`,`order`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public BenefitInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final ShowcaseVelvitroBenefitListDataEntity entity) {
        statement.bindLong(1, entity.id);
        // The velvitro_id links each benefit to its velvitro; the delete-by-velvitro query
        // matches on it.
        statement.bindLong(2, entity.velvitroId);
        // Nullable text goes through bindNull; only non-null values reach bindString at the same
        // index.
        if (entity.icon == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.icon);
        }
        if (entity.title == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.title);
        }
        statement.bindLong(5, entity.order);
    }
}

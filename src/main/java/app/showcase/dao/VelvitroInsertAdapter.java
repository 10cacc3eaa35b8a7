/*
 * Binds each ShowcaseVelvitroEntity to the 21 placeholders of the velvitro insert.
 * InsertVelvitroCallable acquires the statement, calls bind and executes it itself so it can
 * return the rowid. The inherited list insert would call the same bind once per entity.
 */
package app.showcase.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.showcase.velvitro.ShowcaseVelvitroEntity;

/**
 * Insert statement for showcase_velvitro; a conflict on a unique key replaces the old row.
 */
public final class VelvitroInsertAdapter extends EntityInsertionAdapter<ShowcaseVelvitroEntity> {
    @Override
    public final String createQuery() {
        // Column names and bind indices move together; moving a column means renumbering every
        // later bind call. data+description, at index 12, is backtick-quoted because the plus sign
        // is not allowed in a bare SQLite identifier.
        return "INSERT OR REPLACE INTO `showcase_velvitro` (`id`,`storage_url`,`bg_color`,`bg_img`,`description`,`text_color`,`title`,`benefit_background`,`benefit_child_background`,`bpr_id`,`category`,`data+description`,`guarantor_contract`,`requirements`,`type`,`info_expire`,`info_image`,`info_oferta_url`,`info_pay_date`,`info_percent`,`info_summa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public VelvitroInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final ShowcaseVelvitroEntity entity) {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the id, and
        // InsertVelvitroCallable returns that generated value.
        statement.bindLong(1, entity.id);
        // Each text field binds SQL NULL when null and text otherwise; bindString is never handed
        // a null.
        if (entity.storageUrl == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.storageUrl);
        }
        if (entity.bgColor == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.bgColor);
        }
        if (entity.bgImg == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.bgImg);
        }
        if (entity.description == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.description);
        }
        if (entity.textColor == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.textColor);
        }
        if (entity.title == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.title);
        }
        if (entity.benefitBackground == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.benefitBackground);
        }
        if (entity.benefitChildBackground == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.benefitChildBackground);
        }
        // bprId is the only numeric column besides id; it goes to bpr_id at index 10 with no null
        // branch.
        statement.bindLong(10, entity.bprId);
        if (entity.category == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.category);
        }
        // dataDescription fills the column literally named data+description.
        if (entity.dataDescription == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.dataDescription);
        }
        if (entity.guarantorContract == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.guarantorContract);
        }
        if (entity.requirements == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.requirements);
        }
        if (entity.type == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.type);
        }
        // The info_* fields, indices 16 to 21, are all bound as text, including infoPercent and
        // infoSumma.
        if (entity.infoExpire == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.infoExpire);
        }
        if (entity.infoImage == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.infoImage);
        }
        if (entity.infoOfertaUrl == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.infoOfertaUrl);
        }
        if (entity.infoPayDate == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.infoPayDate);
        }
        if (entity.infoPercent == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.infoPercent);
        }
        if (entity.infoSumma == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.infoSumma);
        }
    }
}

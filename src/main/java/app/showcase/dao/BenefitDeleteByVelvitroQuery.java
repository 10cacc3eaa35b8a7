package app.showcase.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement removing all benefits of one velvitro; bind the velvitro id at index 1.
 */
public final class BenefitDeleteByVelvitroQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM showcase_velvitro_benefit_list_data WHERE velvitro_id = ?";
    }

    public BenefitDeleteByVelvitroQuery(RoomDatabase database) {
        super(database);
    }
}

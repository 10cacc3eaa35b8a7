package app.showcase.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement removing one velvitro by id; bind the id at index 1 before running.
 */
public final class VelvitroDeleteByIdQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM showcase_velvitro WHERE id = ?";
    }

    public VelvitroDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }
}

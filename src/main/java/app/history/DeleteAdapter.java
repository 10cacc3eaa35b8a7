/*
 * Holds Room's reusable statement that empties history_transaction;
 * HistoryTransactionDao.deleteAll acquires and releases it around each run.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAdapter extends SharedSQLiteStatement {
    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM history_transaction";
    }
}

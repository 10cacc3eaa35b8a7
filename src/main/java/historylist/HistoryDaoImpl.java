package historylist;

import androidx.room.RoomDatabase;

/**
 * Room implementation of {@link HistoryDao} over the database that created it.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}

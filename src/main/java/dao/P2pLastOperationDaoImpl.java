package dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of {@link P2pLastOperationDao} over the database that created it.
 */
public final class P2pLastOperationDaoImpl implements P2pLastOperationDao {
    public final RoomDatabase database;

    public P2pLastOperationDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}

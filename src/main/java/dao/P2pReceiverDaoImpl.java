package dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of {@link P2pReceiverDao} over the database that created it.
 */
public final class P2pReceiverDaoImpl implements P2pReceiverDao {
    public final RoomDatabase database;

    public P2pReceiverDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}

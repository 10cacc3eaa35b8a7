package deposit;

import androidx.room.RoomDatabase;

/**
 * Room implementation of {@link DepositDao} over the database that created it.
 */
public final class DepositDaoImpl implements DepositDao {
    public final RoomDatabase database;

    public DepositDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}

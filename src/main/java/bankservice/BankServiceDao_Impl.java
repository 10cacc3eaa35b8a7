package bankservice;

import androidx.room.RoomDatabase;

/**
 * Room implementation of {@link BankServiceDao} over the database that created it.
 */
public final class BankServiceDao_Impl implements BankServiceDao {
    public final RoomDatabase database;

    public BankServiceDao_Impl(RoomDatabase database) {
        this.database = database;
    }
}

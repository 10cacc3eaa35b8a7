package dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of {@link PaymentLastOperationDao} over the database that created it.
 */
public final class PaymentLastOperationDaoImpl implements PaymentLastOperationDao {
    public final RoomDatabase database;

    public PaymentLastOperationDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}

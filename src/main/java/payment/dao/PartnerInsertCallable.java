/*
 * Inserts a list of partners in one transaction through the DAO's insert adapter, replacing rows
 * with matching ids.
 */
package payment.dao;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PartnerInsertCallable implements Callable {
    public final PartnerDaoImpl daoImpl;
    public final List partners;

    public PartnerInsertCallable(PartnerDaoImpl daoImpl, List partners) {
        this.daoImpl = daoImpl;
        this.partners = partners;
    }

    @Override
    public Object call() throws Exception {
        RoomDatabase roomDatabase = daoImpl.db;
        // The transaction makes the whole list land together; a failure part-way leaves none of it
        // stored.
        roomDatabase.beginTransaction();
        try {
            daoImpl.partnerInsertAdapter.insert(partners);
            // Skipped when insert throws, so endTransaction then rolls back every row of this
            // call.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}

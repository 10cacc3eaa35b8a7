/*
 * Deletes every partner row of one category with the DAO's shared delete statement, inside a
 * transaction, and always returns that statement to its owner afterwards.
 */
package payment.dao;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PartnerDeleteCallable implements Callable {
    public final PartnerDaoImpl daoImpl;
    public final int categoryId;

    public PartnerDeleteCallable(PartnerDaoImpl daoImpl, int categoryId) {
        this.daoImpl = daoImpl;
        this.categoryId = categoryId;
    }

    @Override
    public Object call() throws Exception {
        PartnerDeleteQuery deleteQuery = daoImpl.partnerDeleteQuery;
        // The compiled statement is shared through PartnerDeleteQuery, so it must be released; the
        // finally does that even when the delete throws.
        SupportSQLiteStatement statement = deleteQuery.acquire();
        // Index 1 fills the single categoryId placeholder of the delete SQL.
        statement.bindLong(1, categoryId);
        RoomDatabase roomDatabase = daoImpl.db;
        roomDatabase.beginTransaction();
        try {
            // A category with no rows deletes nothing and still commits.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            deleteQuery.release(statement);
        }
    }
}

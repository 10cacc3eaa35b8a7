/*
 * Runs one insert of a month-summary entity in an explicit transaction on the DAO's database. It
 * commits only when the adapter's insert returns normally.
 */
package app.history;

import app.history2.HistoryMonthTransactionEntity;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class MonthTransactionInsertCallable implements Callable {
    public final MonthTransactionDaoImpl daoImpl;
    public final HistoryMonthTransactionEntity transaction;

    public MonthTransactionInsertCallable(MonthTransactionDaoImpl monthTransactionDaoImpl, HistoryMonthTransactionEntity historyMonthTransactionEntity) {
        this.daoImpl = monthTransactionDaoImpl;
        this.transaction = historyMonthTransactionEntity;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = this.daoImpl.database;
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back and
        // the exception reaches the caller.
        roomDatabase.beginTransaction();
        try {
            this.daoImpl.insertionAdapter.insert(this.transaction);
            roomDatabase.setTransactionSuccessful();
            // Unit is the value the suspending saveRecord completes with.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}

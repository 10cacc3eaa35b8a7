/*
 * Inserts a batch of history entities through the DAO's insert adapter inside one transaction, so
 * if any insert throws, none of the batch is committed. HistoryTransactionDao.insertAll passes it
 * to CoroutinesRoom.
 */
package app.history;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class InsertAllCallable implements Callable {
    public final HistoryTransactionDao dao;
    public final List transactions;

    public InsertAllCallable(HistoryTransactionDao historyTransactionDao, ArrayList list) {
        dao = historyTransactionDao;
        transactions = list;
    }

    @Override
    public final Object call() throws Exception {
        HistoryTransactionDao historyTransactionDao = dao;
        RoomDatabase roomDatabase = historyTransactionDao.database;
        roomDatabase.beginTransaction();
        try {
            historyTransactionDao.insertAdapter.insert((Iterable) transactions);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even when insert throws. Without setTransactionSuccessful first, this rolls the
            // whole batch back.
            roomDatabase.endTransaction();
        }
    }
}

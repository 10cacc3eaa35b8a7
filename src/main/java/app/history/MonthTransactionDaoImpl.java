package app.history;

import a9.c_2;
import app.history2.HistoryMonthTransactionEntity;
import b2.RoomDatabase;
import b2.RoomSQLiteQuery;
import z8.Flow;

/**
 * Room DAO for the single-row monthly summary table history_month_transaction; writes go through
 * the insert adapter, reads return a Flow.
 */
public final class MonthTransactionDaoImpl implements ContactlessErrorTask {
    public final RoomDatabase database;
    public final MonthTransactionInsertAdapter insertionAdapter;

    @Override // ContactlessErrorTask
    public final Object saveRecord(HistoryMonthTransactionEntity transaction, TransactionsContinuation continuation) {
        return c_2.e(database, new MonthTransactionInsertCallable(this, transaction), continuation);
    }

    @Override // ContactlessErrorTask
    public final Flow observeCardHistory(String id) {
        // The query binds exactly one argument, so the first argument to RoomSQLiteQuery.c must
        // stay 1 and match the single placeholder.
        RoomSQLiteQuery statement = RoomSQLiteQuery.c(1, "SELECT * FROM history_month_transaction WHERE id = ?");
        statement.Y(1, id);
        // The table name array tells Room which table to watch, so the Flow re-emits after any
        // write to history_month_transaction.
        return c_2.c(this.database, false, new String[]{"history_month_transaction"}, new MonthTransactionQueryCallable(this, statement));
    }

    public MonthTransactionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new MonthTransactionInsertAdapter(roomDatabase);
    }
}

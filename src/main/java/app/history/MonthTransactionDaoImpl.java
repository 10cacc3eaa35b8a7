/*
 * Saves and watches month-summary rows in the history_month_transaction table through Room.
 * saveRecord passes the entity to MonthTransactionInsertCallable, which writes it with the shared
 * insertionAdapter inside a transaction. observeCardHistory binds the id into one query and
 * returns a Flow that reruns MonthTransactionQueryCallable on each change to that table.
 */
package app.history;

import androidx.room.CoroutinesRoom;
import app.history2.HistoryMonthTransactionEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;

public final class MonthTransactionDaoImpl implements HistoryDataSource {
    public final RoomDatabase database;
    public final MonthTransactionInsertAdapter insertionAdapter;

    @Override
    public final Object saveRecord(HistoryMonthTransactionEntity transaction, kotlin.coroutines.Continuation continuation) {
        // The true flag asks Room to run the callable in a transaction context; the continuation
        // resumes with the callable's Unit result.
        return CoroutinesRoom.execute(database, true, new MonthTransactionInsertCallable(this, transaction), continuation);
    }

    @Override
    public final Flow observeCardHistory(String id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history_month_transaction WHERE id = ?", 1);
        statement.bindString(1, id);
        // The same bound statement is reused for every rerun of the flow, so it is released only
        // by the callable's finalize.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"history_month_transaction"}, new MonthTransactionQueryCallable(this, statement));
    }

    public MonthTransactionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new MonthTransactionInsertAdapter(roomDatabase);
    }
}

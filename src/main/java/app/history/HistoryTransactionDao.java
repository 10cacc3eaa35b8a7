/*
 * Implements TransactionDao over Room for the history_transaction table. Writes (delete
 * everything, delete all but some cards, insert a batch) are wrapped in a Callable and passed to
 * CoroutinesRoom.execute with the in-transaction flag set, and each one opens its own transaction.
 * Reads bind their arguments into a RoomSQLiteQuery once and return a Flow from
 * CoroutinesRoom.createFlow, which re-runs a row-mapping callable whenever history_transaction
 * changes. Every read sorts by date_long, newest first.
 */
package app.history;

import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryTransactionDao implements TransactionDao {
    /**
     * Shared with the callables, which read it to run their statements.
     */
    public final RoomDatabase database;
    /**
     * Built once per DAO and used by InsertAllCallable for every batch insert.
     */
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public HistoryTransactionDao(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new InsertAdapter(roomDatabase);
        deleteAdapter = new DeleteAdapter(roomDatabase);
    }

    /**
     * The delete runs inside a transaction. setTransactionSuccessful is reached only when
     * executeUpdateDelete returns, so a failure rolls back.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                HistoryTransactionDao dao = HistoryTransactionDao.this;
                SharedSQLiteStatement sharedStatement = dao.deleteAdapter;
                // Borrows the shared statement. The finally hands it back after ending the
                // transaction, so a later deleteAll can reuse it.
                SupportSQLiteStatement supportSQLiteStatement = sharedStatement.acquire();
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    sharedStatement.release(supportSQLiteStatement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object delete(List<String> cardUuids, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                StringBuilder builder = new StringBuilder("DELETE FROM history_transaction WHERE card_uuid NOT IN (");
                List list = cardUuids;
                // One placeholder per list entry. For three ids the SQL ends in NOT IN (?,?,?).
                StringUtil.appendPlaceholders(builder, list.size());
                String query = builder.append(")").toString();
                HistoryTransactionDao dao = HistoryTransactionDao.this;
                // Compiled anew on each call because the placeholder count follows the list size.
                SupportSQLiteStatement supportSQLiteStatement = dao.database.compileStatement(query);
                // One bound argument per placeholder, starting at index 1
                int index = 1;
                for (String cardUuid : (List<String>) list) {
                    if (cardUuid == null) {
                        supportSQLiteStatement.bindNull(index);
                    } else {
                        supportSQLiteStatement.bindString(index, cardUuid);
                    }
                    index++;
                }
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object insertAll(ArrayList list, Continuation continuation) {
        InsertAllCallable callable = new InsertAllCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Returns transactions of the given cards, newest first.
     */
    @Override
    public final Flow getByIds(List ids) {
        StringBuilder builder = new StringBuilder("SELECT * FROM history_transaction WHERE card_uuid in (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        // The argument count is exactly the number of ids. For ids a and b this gives IN (?,?)
        // with a at index 1 and b at index 2.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(builder.append(") ORDER BY date_long DESC").toString(), size + 0);
        int index = 1;
        for (String id : (List<String>) ids) {
            if (id == null) {
                roomSQLiteQuery.bindNull(index);
            } else {
                roomSQLiteQuery.bindString(index, id);
            }
            index++;
        }
        String[] tables = {"history_transaction"};
        GetByCardsCallable callable = new GetByCardsCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    @Override
    public final Flow getByCardAndIds(String tranType, List ids) {
        StringBuilder builder = new StringBuilder("SELECT * FROM history_transaction WHERE tran_type = ? AND card_uuid in (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        // One extra argument for tran_type, so two ids need three bindings: the type at index 1
        // and the ids at indexes 2 and 3.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(builder.append(") ORDER BY date_long DESC").toString(), size + 1);
        if (tranType == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, tranType);
        }
        // Index 1 is the transaction type, the card ids follow
        int index = 2;
        for (String id : (List<String>) ids) {
            if (id == null) {
                roomSQLiteQuery.bindNull(index);
            } else {
                roomSQLiteQuery.bindString(index, id);
            }
            index++;
        }
        String[] tables = {"history_transaction"};
        TransactionListQuery callable = new TransactionListQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    @Override
    public final Flow getById(String tran_type) {
        // Despite the parameter name, this filters on tran_type and binds the single argument at
        // index 1, or NULL when it is null.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM history_transaction WHERE tran_type = ? ORDER BY date_long DESC", 1);
        if (tran_type == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, tran_type);
        }
        String[] tables = {"history_transaction"};
        TransactionListQueryCallable callable = new TransactionListQueryCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    @Override
    public final Flow getAll() {
        // Takes no arguments, and GetAllCallable maps the rows.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM history_transaction ORDER BY date_long DESC", 0);
        String[] tables = {"history_transaction"};
        GetAllCallable callable = new GetAllCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }
}

package app.history;

import androidx.fragment.app.v0;

import b2.o_2;
import b2.t_2;
import b2.x_2;

import d8.n_2;

import g2.f_2;

import h8.d_2;

import z8.p0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the history_transaction table. Every write runs inside a database transaction,
 * and every read is handed to a list-producing callable bound to that table.
 */
public final class HistoryTransactionDao implements HistoryTransactionQueries {
    public final o_2 database;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public HistoryTransactionDao(o_2 roomDatabase) {
        database = roomDatabase;
        insertAdapter = new InsertAdapter(roomDatabase);
        deleteAdapter = new DeleteAdapter(roomDatabase);
    }

    @Override
    public final Object deleteAll(d_2<? super n_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                HistoryTransactionDao dao = HistoryTransactionDao.this;
                // This delete statement is shared, so it is borrowed here and must be handed back
                // in the finally block, or later calls cannot reuse it.
                x_2 sharedStatement = dao.deleteAdapter;
                f_2 supportSQLiteStatement = sharedStatement.a();
                o_2 roomDatabase = dao.database;
                // The transaction is opened before executing the statement. p() runs only when q()
                // returns normally, so l() rolls the change back if q() throws.
                roomDatabase.c();
                try {
                    supportSQLiteStatement.q();
                    roomDatabase.p();
                    return n_2.a;
                } finally {
                    roomDatabase.l();
                    // The shared statement is released after l(), on both success and failure.
                    sharedStatement.c(supportSQLiteStatement);
                }
            }
        };
        return a9.c_2.e(database, callable, continuation);
    }

    @Override
    public final Object delete(List<String> cardUuids, d_2<? super n_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                StringBuilder builder = v0.l("DELETE FROM history_transaction WHERE card_uuid NOT IN (");
                List list = cardUuids;
                // One placeholder is appended per element. For three uuids the query ends in "NOT
                // IN (?,?,?)", and the binding loop below must cover the same count.
                as.c_2.a(builder, list.size());
                String query = builder.append(")").toString();
                HistoryTransactionDao dao = HistoryTransactionDao.this;
                // A fresh statement is compiled for each call, because the placeholder count
                // changes with the list size. For that reason it is not passed back to a shared
                // adapter.
                f_2 supportSQLiteStatement = dao.database.e(query);
                // One bound argument per placeholder, starting at index 1
                int index = 1;
                for (String cardUuid : (List<String>) list) {
                    // A null element is bound as SQL NULL. Under NOT IN, a NULL in the list makes
                    // the condition unknown for every row, so nothing is deleted.
                    if (cardUuid == null) {
                        supportSQLiteStatement.u0(index);
                    } else {
                        supportSQLiteStatement.Y(index, cardUuid);
                    }
                    index++;
                }
                o_2 roomDatabase = dao.database;
                roomDatabase.c();
                try {
                    supportSQLiteStatement.q();
                    roomDatabase.p();
                    return n_2.a;
                } finally {
                    roomDatabase.l();
                }
            }
        };
        return a9.c_2.e(this.database, callable, continuation);
    }

    @Override
    public final Object insertAll(ArrayList list, InsertAllContinuation continuation) {
        InsertAllCallable callable = new InsertAllCallable(this, list);
        return a9.c_2.e(database, callable, continuation);
    }

    @Override
    public final p0_2 getByIds(List ids) {
        StringBuilder builder = v0.l("SELECT * FROM history_transaction WHERE card_uuid in (");
        int size = ids.size();
        as.c_2.a(builder, size);
        // The argument count equals the number of placeholders: size ids plus no others. Results
        // are sorted newest first by date_long.
        t_2 roomSQLiteQuery = t_2.c(size + 0, builder.append(") ORDER BY date_long DESC").toString());
        int index = 1;
        for (String id : (List<String>) ids) {
            if (id == null) {
                roomSQLiteQuery.u0(index);
            } else {
                roomSQLiteQuery.Y(index, id);
            }
            index++;
        }
        String[] tables = {"history_transaction"};
        GetByCardsCallable callable = new GetByCardsCallable(this, roomSQLiteQuery);
        // The table name is passed so the returned stream runs the query again when
        // history_transaction changes.
        return a9.c_2.c(database, false, tables, callable);
    }

    @Override
    public final p0_2 getByCardAndIds(String tranType, List ids) {
        StringBuilder builder = v0.l("SELECT * FROM history_transaction WHERE tran_type = ? AND card_uuid in (");
        int size = ids.size();
        as.c_2.a(builder, size);
        // One extra argument is reserved for the tran_type placeholder, which sits ahead of the id
        // list. For two ids the count is 3.
        t_2 roomSQLiteQuery = t_2.c(size + 1, builder.append(") ORDER BY date_long DESC").toString());
        if (tranType == null) {
            roomSQLiteQuery.u0(1);
        } else {
            roomSQLiteQuery.Y(1, tranType);
        }
        // Index 1 is the transaction type, the card ids follow
        int index = 2;
        for (String id : (List<String>) ids) {
            if (id == null) {
                roomSQLiteQuery.u0(index);
            } else {
                roomSQLiteQuery.Y(index, id);
            }
            index++;
        }
        String[] tables = {"history_transaction"};
        GetByTypeAndCardsCallable callable = new GetByTypeAndCardsCallable(this, roomSQLiteQuery);
        return a9.c_2.c(database, false, tables, callable);
    }

    @Override
    public final p0_2 getById(String tran_type) {
        // A single argument filters by tran_type, and results are sorted by date_long descending.
        t_2 roomSQLiteQuery = t_2.c(1, "SELECT * FROM history_transaction WHERE tran_type = ? ORDER BY date_long DESC");
        if (tran_type == null) {
            roomSQLiteQuery.u0(1);
        } else {
            roomSQLiteQuery.Y(1, tran_type);
        }
        String[] tables = {"history_transaction"};
        GetByTypeCallable callable = new GetByTypeCallable(this, roomSQLiteQuery);
        return a9.c_2.c(database, false, tables, callable);
    }

    @Override
    public final p0_2 getAll() {
        t_2 roomSQLiteQuery = t_2.c(0, "SELECT * FROM history_transaction ORDER BY date_long DESC");
        String[] tables = {"history_transaction"};
        GetAllCallable callable = new GetAllCallable(this, roomSQLiteQuery);
        return a9.c_2.c(database, false, tables, callable);
    }
}

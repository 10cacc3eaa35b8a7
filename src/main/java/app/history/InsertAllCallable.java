package app.history;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import b2.o_2;

import d8.n_2;

/**
 * Inserts all given transactions in a single database transaction.
 */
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
        o_2 roomDatabase = historyTransactionDao.database;
        roomDatabase.c();
        try {
            historyTransactionDao.insertAdapter.f((List) transactions);
            // The transaction is marked successful only after every row is bound and inserted. If
            // any row fails, l() rolls the whole batch back.
            roomDatabase.p();
            return n_2.a;
        } finally {
            roomDatabase.l();
        }
    }
}

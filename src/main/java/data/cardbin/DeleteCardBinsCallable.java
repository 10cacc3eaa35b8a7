package data.cardbin;

import b2.RoomDatabase;
import b2.SharedSQLiteStatement;

import d8.Unit;

import g2.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Empties cards_bin inside a transaction, borrowing the shared compiled delete statement for the
 * duration of the call.
 */
public final class DeleteCardBinsCallable implements Callable<Unit> {
    public final CardBinDaoImpl dao;
    public DeleteCardBinsCallable(final CardBinDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() throws Exception {
        final SharedSQLiteStatement statement = this.dao.deleteStatement;
        // The borrowed statement must be returned through release() in the finally block,
        // otherwise later deletes cannot reuse it.
        final SupportSQLiteStatement _stmt = statement.a();
        final RoomDatabase database = this.dao.__db;
        database.c();
        try {
            // The delete is executed before p() marks the transaction successful, so a failure
            // leaves the table unchanged.
            _stmt.q();
            database.p();
            return Unit.INSTANCE;
        } finally {
            database.l();
            statement.release(_stmt);
        }
    }
}

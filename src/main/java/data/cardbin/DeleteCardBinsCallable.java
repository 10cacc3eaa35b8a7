/*
 * Does the work of delete-all: it borrows the DAO's shared delete statement, runs it inside a
 * transaction and hands the statement back.
 */
package data.cardbin;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteCardBinsCallable implements Callable<Unit> {
    public final CardBinDaoImpl dao;
    public DeleteCardBinsCallable(final CardBinDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() throws Exception {
        final SharedSQLiteStatement statement = this.dao.deleteStatement;
        // Acquire and the release in finally must pair up so the next call can reuse the shared
        // statement.
        final SupportSQLiteStatement _stmt = statement.acquire();
        final RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only when the delete does not throw; otherwise endTransaction rolls the
            // delete back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            statement.release(_stmt);
        }
    }
}

/*
 * Empties the virtual card table as the Callable that VirtualCardDaoImpl.deleteAllCards hands to
 * Room's coroutine executor. It borrows the dao's shared delete statement, runs it in a
 * transaction and returns Unit.
 */
package app.showcase.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllCardsCallable implements Callable<Unit> {
    public final VirtualCardDaoImpl dao;

    public DeleteAllCardsCallable(VirtualCardDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        final VirtualCardDeleteAllQuery deleteAdapter = dao.deleteAdapter;
        final SupportSQLiteStatement acquire = deleteAdapter.acquire();

        final RoomDatabase database = dao.database;
        database.beginTransaction();

        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction rolls back unless it was marked successful, and the shared statement
            // goes back for reuse even when the delete throws.
            database.endTransaction();
            deleteAdapter.release(acquire);
        }
    }
}

/*
 * ShowcaseVelvitroDaoImpl.deleteBenefitsByVelvitroId runs this through Room's coroutine executor.
 * The callable borrows the dao's shared delete-by-velvitro statement, binds the id and executes
 * it; zero matching rows is not an error.
 */
package app.showcase.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes all benefit rows linked to one velvitro id in its own transaction.
 */
public final class DeleteBenefitsCallable implements Callable<Unit> {
    public final ShowcaseVelvitroDaoImpl dao;
    public final long id;

    public DeleteBenefitsCallable(ShowcaseVelvitroDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Unit call() {
        final BenefitDeleteByVelvitroQuery deleteAdapter = dao.benefitDeleteAdapter;
        final SupportSQLiteStatement acquire = deleteAdapter.acquire();
        // The statement is shared, so each run must bind its own id before executing.
        acquire.bindLong(1, id);
        RoomDatabase database = dao.database;
        database.beginTransaction();

        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Rolls back unless marked successful, then returns the statement for reuse even after
            // a failure.
            database.endTransaction();
            deleteAdapter.release(acquire);
        }
    }
}

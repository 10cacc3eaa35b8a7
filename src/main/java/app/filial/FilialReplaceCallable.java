/*
 * Runs the batch insert for FilialDaoImpl.replaceAll inside an explicit database transaction and
 * returns Unit when it succeeds.
 */
package app.filial;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FilialReplaceCallable implements Callable<Unit> {
    public final List filials;
    public final FilialDaoImpl dao;

    public FilialReplaceCallable(FilialDaoImpl dao, ArrayList filials) {
        this.dao = dao;
        this.filials = filials;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();

        try {
            this.dao.__insertAdapterOfFilialEntity.insert(this.filials);
            // Marking success before endTransaction commits the batch; if insert throws, the
            // finally block ends the transaction unmarked and the whole batch is rolled back.
            database.setTransactionSuccessful();
            Unit result;
            result = Unit.INSTANCE;
            return result;
        } finally {
            database.endTransaction();
        }
    }
}

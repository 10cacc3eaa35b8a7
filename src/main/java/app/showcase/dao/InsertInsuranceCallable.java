/*
 * Writes a list of insurance items for ShowcaseInsuranceDaoImpl.insertInsurance through the dao's
 * insert adapter inside a single transaction.
 */
package app.showcase.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertInsuranceCallable implements Callable<Unit> {
    public final ShowcaseInsuranceDaoImpl dao;
    public final List items;

    public InsertInsuranceCallable(ShowcaseInsuranceDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() {
        final RoomDatabase database = dao.database;

        database.beginTransaction();

        try {
            // If any item fails, endTransaction rolls back the rows already inserted in this call.
            dao.insertAdapter.insert((Iterable) items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}

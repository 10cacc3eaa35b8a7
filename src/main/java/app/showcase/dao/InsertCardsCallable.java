/*
 * Writes a list of virtual cards for VirtualCardDaoImpl.insertCards through the dao's insert
 * adapter, all in one transaction.
 */
package app.showcase.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCardsCallable implements Callable<Unit> {
    public final VirtualCardDaoImpl dao;
    public final List items;

    public InsertCardsCallable(VirtualCardDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() {
        final RoomDatabase database = dao.database;
        database.beginTransaction();

        try {
            // The inherited insert binds and runs the statement once per item, so a failure part
            // way rolls back the earlier rows too.
            dao.insertAdapter.insert((Iterable) items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}

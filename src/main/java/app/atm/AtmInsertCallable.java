/*
 * Inserts a list of AtmEntity objects as one transaction, for AtmDaoImpl.insertAll to run.
 */
package app.atm;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AtmInsertCallable implements Callable<Unit> {

    public final AtmDaoImpl dao;

    public final List items;

    public AtmInsertCallable(AtmDaoImpl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.insertionAdapter.insert(items);
            // This is reached only after every row is inserted. If insert throws, endTransaction
            // rolls back and none of the list is kept.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}

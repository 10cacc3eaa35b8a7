/*
 * Implements VirtualCardDao over Room, running each operation as a Callable through
 * CoroutinesRoom.execute in transaction mode. The insert and delete-all statements are built once
 * in the constructor. The callables read them, and the database, through this object's fields.
 */
package app.showcase.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import data.showcase.ShowcaseInsertContinuation;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VirtualCardDaoImpl implements VirtualCardDao {
    public final RoomDatabase database;

    public final VirtualCardInsertAdapter insertAdapter;
    public final VirtualCardDeleteAllQuery deleteAdapter;

    public VirtualCardDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.insertAdapter = new VirtualCardInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new VirtualCardDeleteAllQuery(database);
    }

    @Override
    public Object deleteAllCards(ShowcaseInsertContinuation continuation) {
        DeleteAllCardsCallable function0 = new DeleteAllCardsCallable(this);

        // The delete and the insert are separate calls, each committing in its own transaction
        // unless the caller already has one open.
        return CoroutinesRoom.execute(this.database, true, function0, continuation);
    }

    @Override
    public Object insertCards(List items, ShowcaseInsertContinuation continuation) {
        InsertCardsCallable function0 = new InsertCardsCallable(this, items);

        // The list goes straight to InsertCardsCallable, and rows with matching keys are replaced,
        // not duplicated.
        return CoroutinesRoom.execute(this.database, true, function0, continuation);
    }
}

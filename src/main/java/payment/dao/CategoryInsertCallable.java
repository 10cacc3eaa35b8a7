/*
 * Replaces every stored category with the given list inside one transaction, deleting all rows
 * before inserting the new ones.
 */
package payment.dao;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CategoryInsertCallable implements Callable {
    public final CategoryDaoImpl daoImpl;
    public final List categories;

    public CategoryInsertCallable(CategoryDaoImpl daoImpl, ArrayList categories) {
        this.daoImpl = daoImpl;
        this.categories = categories;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase db = daoImpl.db;
        // The transaction makes the delete and the inserts land together, so readers never see the
        // table empty between them.
        db.beginTransaction();
        try {
            // The stored categories are cleared first, so an empty list leaves the table empty.
            db.compileStatement("DELETE FROM `category`").executeUpdateDelete();
            daoImpl.insertAdapter.insert(categories);
            // Reached only when the insert succeeds; if it throws, endTransaction rolls back the
            // delete too and the old rows stay.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}

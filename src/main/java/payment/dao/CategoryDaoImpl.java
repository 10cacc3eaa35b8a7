/*
 * Room-backed implementation of CategoryDao over one RoomDatabase. Each Flow method acquires a
 * RoomSQLiteQuery, binds its arguments and wraps it in its own Callable, which
 * CoroutinesRoom.createFlow re-runs whenever the "category" table is invalidated. countChildren
 * and clearAndInsertCategories instead run a callable once through CoroutinesRoom.execute, the
 * second inside a transaction. The db and insertAdapter fields are public because the callables in
 * this package read them.
 */
package payment.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase db;
    public final CategoryInsertAdapter insertAdapter;

    public CategoryDaoImpl(RoomDatabase db) {
        this.db = db;
        insertAdapter = new CategoryInsertAdapter(db);
        new AtomicBoolean(false);
    }

    @Override
    public Flow getTopLevelCategories() {
        // Top level means parent_id = 0 here; a row whose parent_id is NULL does not match,
        // because NULL = 0 is not true in SQL.
        String sql = "SELECT * FROM category WHERE parent_id = 0 ORDER BY category_order ASC";
        // The 0 is the number of bind arguments, since this SQL has no placeholders.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        Callable callableFn = new CategoryTopLevelQuery(this, statement);
        // The false runs the query outside a transaction; the table array names what invalidation
        // triggers a fresh emission.
        return CoroutinesRoom.createFlow(db, false, new String[]{"category"}, callableFn);
    }

    @Override
    public Object countChildren(int parentId, Continuation<? super Integer> continuation) {
        String sql = "SELECT COUNT(*) FROM category WHERE parent_id = ?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // Bind indexes are 1-based, so index 1 fills the single ? in the SQL.
        query.bindLong(1, parentId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<Integer> callableFn = new Callable() {
            @Override
            public Integer call() throws Exception {
                RoomDatabase db = CategoryDaoImpl.this.db;

                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // COUNT(*) returns one row, so a parent with three children returns 3; the
                    // null return is reached only if no row or a NULL value comes back.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getInt(0);
                    }
                    return null;
                } finally {
                    cursor.close();
                    // This callable runs once, so the query is released right after use, unlike
                    // the flow callables, which keep theirs.
                    query.release();
                }
            }
        };
        return CoroutinesRoom.execute(db, false, cancellationSignal, callableFn, continuation);
    }

    @Override
    public Object clearAndInsertCategories(ArrayList categories, Continuation<? super kotlin.Unit> continuation) {
        Callable callableFn = new CategoryInsertCallable(this, categories);
        // The true asks Room to run the delete-and-insert callable in a transaction.
        return CoroutinesRoom.execute(db, true, callableFn, continuation);
    }

    @Override
    public Flow getEnabledTopLevelCategories() {
        // Same as the top-level query but also keeps only rows whose my_group_enabled is 1.
        String sql = "SELECT * FROM category WHERE parent_id = 0 And my_group_enabled=1 ORDER BY category_order ASC";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        Callable callableFn = new CategoryEnabledQuery(this, statement);
        return CoroutinesRoom.createFlow(db, false, new String[]{"category"}, callableFn);
    }

    @Override
    public Flow getChildCategories(int parentId) {
        String sql = "SELECT * FROM category WHERE parent_id = ? ORDER BY category_order ASC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, parentId);

        // The query carries the bound parent id, so each call produces a Flow for one parent only.
        Callable callableFn = new CategoryChildrenQuery(this, query);
        return CoroutinesRoom.createFlow(db, false, new String[]{"category"}, callableFn);
    }
}

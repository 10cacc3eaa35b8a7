/*
 * Stores the `widget` table of `UIWidget.WidgetItem` rows and exposes it through Room. The queries
 * `count`, `getAll` and `observeAll` read it, with both list reads ordered by `widget_order` and
 * mapped by the shared `readAll`. `insertAll`, `deleteAll` and `updateActive` each write inside
 * their own transaction. The two SQL statements with fixed text are created once and reused by
 * acquiring and releasing them around each call.
 */
package uz.agrobank.mobile.db.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import queue.QueueDao;
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget;

/**
 * Room implementation of {@link QueueDao} on the `widget` table that AgroRoomDatabase_Impl creates
 * (id, type, is_active, title, widget_order, can_show), in the form Room generates.
 */
public final class WidgetDaoImpl implements QueueDao {
    private final RoomDatabase __db;
    /**
     * Holds the `INSERT OR REPLACE` statement, which is compiled once and reused for each item
     * passed to `insertAll`.
     */
    private final EntityInsertionAdapter<UIWidget.WidgetItem> __insertionAdapterOfWidgetItem;
    /**
     * A shared statement is handed out by `acquire` and must come back through `release`;
     * otherwise later calls compile a new one instead of reusing it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfUpdateActive;

    public WidgetDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWidgetItem = new EntityInsertionAdapter<UIWidget.WidgetItem>(__db) {
            @Override
            public String createQuery() {
                // `OR REPLACE` means inserting an item whose key conflicts with an existing row
                // overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `widget` (`id`,`type`,`is_active`,`title`,`widget_order`,`can_show`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UIWidget.WidgetItem value) {
                stmt.bindString(1, value.getWidgetId());
                stmt.bindLong(2, value.getType());
                // `is_active`, `title` and `widget_order` are bound as longs, so their getters
                // return numbers, not strings.
                stmt.bindLong(3, value.isActive());
                stmt.bindLong(4, value.getTitle());
                stmt.bindLong(5, value.getOrder());
                // The boolean is stored as 1 or 0; `readAll` maps any non-zero value back to true.
                stmt.bindLong(6, value.getVisible() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM widget";
            }
        };
        this.__preparedStmtOfUpdateActive = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE widget SET is_active = ? WHERE id = ?";
            }
        };
    }

    @Override
    public Object count(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM widget", 0);
        // Passing a cancellation signal lets the query be cancelled along with the calling
        // coroutine.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // `COUNT(*)` always returns one row; the fallback to 0 covers only a cursor
                    // with no first row.
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
                } finally {
                    _cursor.close();
                    // A one-shot read, so the statement is released straight after the cursor
                    // closes.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<UIWidget.WidgetItem>> continuation) {
        // Rows come back in ascending `widget_order`. The order among rows with equal
        // `widget_order` is left to SQLite.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget ORDER BY widget_order", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<UIWidget.WidgetItem>>() {
            @Override
            public List<UIWidget.WidgetItem> call() {
                try {
                    return readAll(_statement);
                } finally {
                    // Released in `finally`, so the statement is returned even when mapping a row
                    // throws.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<UIWidget.WidgetItem>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget ORDER BY widget_order", 0);
        // Room re-runs the callable each time the `widget` table is invalidated, for example after
        // `updateActive`, and emits the newly sorted list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"widget"}, new Callable<List<UIWidget.WidgetItem>>() {
            @Override
            public List<UIWidget.WidgetItem> call() {
                return readAll(_statement);
            }

            // The statement must outlive each emission, so it is released only when the callable
            // is collected, not after each query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object insertAll(final List<UIWidget.WidgetItem> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Each item is bound and executed in turn within one transaction. If any
                    // insert throws, the transaction is not marked successful, so the inserts made
                    // before it are rolled back.
                    __insertionAdapterOfWidgetItem.insert(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction opens and released after it
                // ends, so it is always returned even if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after `endTransaction`, which keeps the order acquire, begin, end,
                    // release.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateActive(final String id, final int isActive, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Both values are bound before the transaction begins. For example,
                // `updateActive("abc", 0)` sets `is_active` to 0 on the row whose `id` is "abc",
                // and changes no rows if that id is absent.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActive.acquire();
                _stmt.bindLong(1, isActive);
                _stmt.bindString(2, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateActive.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Used by both `getAll` and `observeAll`; the caller keeps ownership of `statement` and
     * decides when to release it, while this method closes only the cursor.
     */
    private List<UIWidget.WidgetItem> readAll(RoomSQLiteQuery statement) {
        Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Column indexes are looked up by name once before the loop, so a renamed column fails
            // here rather than on each row.
            int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _active = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _order = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_order");
            int _canShow = CursorUtil.getColumnIndexOrThrow(_cursor, "can_show");
            List<UIWidget.WidgetItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Every column is read without a null check, so a NULL in a numeric column comes
                // back as 0, and `can_show` becomes true only for non-zero values.
                _result.add(new UIWidget.WidgetItem(_cursor.getString(_id), _cursor.getInt(_type),
                        _cursor.getInt(_active), _cursor.getInt(_title), _cursor.getInt(_order),
                        _cursor.getInt(_canShow) != 0));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}

/*
 * Reads and rewrites the `p2p_list` table of `RepositoryItem` rows through Room. `observeAll`
 * returns a Flow that re-runs its query whenever Room reports a change to `p2p_list`. `replaceAll`
 * empties the table and inserts the new list inside one transaction, so observers see either the
 * old rows or the new ones. Both methods share the Room database passed to the constructor.
 */
package uz.agrobank.mobile.db.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import model.RepositoryItem;
import myautodb.MyAutoDao;

/**
 * Room implementation of {@link MyAutoDao} on the p2p_list table that AgroRoomDatabase_Impl creates,
 * in the form Room generates.
 */
public final class P2pListDaoImpl implements MyAutoDao {
    private final RoomDatabase __db;
    /**
     * The insert statement is built once per DAO, and Room reuses it for each row passed to
     * `insert`.
     */
    private final EntityInsertionAdapter<RepositoryItem> __insertionAdapterOfRepositoryItem;

    public P2pListDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRepositoryItem = new EntityInsertionAdapter<RepositoryItem>(__db) {
            @Override
            public String createQuery() {
                // `nullif(?, 0)` turns a primary key of 0 into NULL before storing, so an item
                // with key 0 is inserted without that value, while a key of 7 is stored as 7. `OR
                // REPLACE` overwrites any row with a conflicting key.
                return "INSERT OR REPLACE INTO `p2p_list` (`primaryKey`,`icon`,`id`,`title`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RepositoryItem value) {
                // The primary key is bound as a plain long and never as null; the other three
                // columns are bound as NULL when their getter returns null.
                stmt.bindLong(1, value.getPrimaryKey());
                if (value.getIcon() == null) stmt.bindNull(2); else stmt.bindString(2, value.getIcon());
                if (value.getId() == null) stmt.bindNull(3); else stmt.bindLong(3, value.getId());
                if (value.getTitle() == null) stmt.bindNull(4); else stmt.bindString(4, value.getTitle());
            }
        };
    }

    @Override
    public Flow<List<RepositoryItem>> observeAll() {
        // Acquired once for the life of the Flow, because the callable below runs again on every
        // table change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM p2p_list", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"p2p_list"}, new Callable<List<RepositoryItem>>() {
            @Override
            public List<RepositoryItem> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _pk = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    int _icon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    // The list is sized from the cursor's row count, so an empty table yields an
                    // empty list rather than null.
                    List<RepositoryItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Nullable columns are read through `isNull` first, because `getInt` on a
                        // NULL column would give 0 rather than null.
                        _result.add(new RepositoryItem(_cursor.getInt(_pk),
                                _cursor.isNull(_icon) ? null : _cursor.getString(_icon),
                                _cursor.isNull(_id) ? null : _cursor.getInt(_id),
                                _cursor.isNull(_title) ? null : _cursor.getString(_title)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is garbage-collected, because
            // `release` would otherwise hand it back while the Flow can still re-query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object replaceAll(final List<RepositoryItem> items, Continuation<? super Unit> continuation) {
        // The `true` flag makes Room run this inside a transaction. The explicit begin and end
        // below wrap the delete and the insert together, so they are committed together or not at
        // all.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Runs the delete directly on the writable database, inside the transaction
                    // opened above.
                    __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM p2p_list");
                    __insertionAdapterOfRepositoryItem.insert(items);
                    // Without this call, `endTransaction` rolls back, and the delete is undone
                    // along with any inserts.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}

/*
 * Room-backed implementation of LastSearchDao over a LastSearchModel table with id and name
 * columns. The constructor builds three reusable statement helpers bound to one RoomDatabase. Each
 * write method runs its helper inside a transaction that commits only if the statement completes
 * without throwing. getAll maps each cursor row back into a LastSearchModel.
 */
package lastsearch;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import uz.agrobank.mobile.newDataModel.search.lastSearchModel.LastSearchModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastSearchDaoImpl implements LastSearchDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfLastSearchModel;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfLastSearchModel;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LastSearchDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // nullif binds an id of 0 as NULL rather than 0, so a zero id is never written literally.
        // With INSERT OR ABORT, a constraint conflict aborts the statement and makes insert throw.
        this.__insertionAdapterOfLastSearchModel = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `LastSearchModel` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object entity) {
                final LastSearchModel value = (LastSearchModel) entity;
                stmt.bindLong(1, value.getId());
                // A null name is bound as SQL NULL instead of being passed to bindString.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        // Rows are matched by id alone, so the model's other fields are ignored, and an id with no
        // matching row deletes nothing.
        this.__deletionAdapterOfLastSearchModel = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `LastSearchModel` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object entity) {
                stmt.bindLong(1, ((LastSearchModel) entity).getId());
            }
        };
        // One shared statement clears the whole table and is reused across calls through acquire
        // and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from lastsearchmodel";
                return _query;
            }
        };
    }

    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back.
    @Override
    public void insert(final LastSearchModel lastSearchModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLastSearchModel.insert(lastSearchModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final LastSearchModel lastSearchModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfLastSearchModel.handle(lastSearchModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Column indexes are looked up by name once and throw if a column is missing. Each row becomes
    // a LastSearchModel, with its id read as an int and a NULL name kept as null; an empty table
    // gives an empty list. The finally block closes the cursor and releases the query back to
    // Room's pool even when mapping fails.
    @Override
    public ArrayList getAll() {
        final String _sql = "select * from lastsearchmodel ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LastSearchModel _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item = new LastSearchModel(_tmpId, _tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after it ends, so it
        // goes back to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}

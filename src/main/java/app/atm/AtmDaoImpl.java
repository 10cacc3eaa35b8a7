/*
 * Stores and reads AtmEntity rows through Room. The insertion adapter binds each entity's four
 * fields to an INSERT OR REPLACE statement. insertAll hands that adapter to AtmInsertCallable and
 * runs it as a suspending transaction, while getAll reads every row back on the calling thread.
 * Both directions convert the list field to and from a string with FilialConverter.
 */
package app.atm;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.FilialConverter;

import atm.AtmEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AtmDaoImpl implements AtmDao {

    public final RoomDatabase database;
    /**
     * Built once in the constructor; its createQuery and bind fix the column order used by every
     * insert.
     */
    public final EntityInsertionAdapter<AtmEntity> insertionAdapter;
    public final FilialConverter converter = new FilialConverter();

    public AtmDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AtmEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an insert that clashes with an existing row's key overwrites
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `AtmEntity` (`id`,`region`,`count`,`list`) VALUES (?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement statement, AtmEntity entity) {
                statement.bindLong(1, entity.id);
                // Placeholders are 1-based and follow the column order in the query; a null region
                // or count becomes SQL NULL.
                if (entity.region == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.region);
                }
                // Read once into a local, so the null check and the unboxing for bindLong see the
                // same value.
                Integer count = entity.count;
                if (count == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, count);
                }

                FilialConverter converter = AtmDaoImpl.this.converter;
                converter.getClass();
                // The list is always stored in the converter's string form; getAll turns it back
                // with toList.
                statement.bindString(4, FilialConverter.fromList(entity.list));
            }
        };
    }

    @Override
    public ArrayList getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from atmentity", 0);
        // Room check that throws if this blocking read runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are looked up by name, so column order in the table does not matter; a
            // missing column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
            // Presized to the row count, so 3 rows give capacity 3 and adding never grows the
            // list.
            ArrayList<AtmEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);

                // Checked before reading because getInt would turn a NULL count into 0 instead of
                // null.
                Integer _tmpCount = null;
                if (!_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }

                String _tmpList = null;
                if (!_cursor.isNull(_cursorIndexOfList)) {
                    _tmpList = _cursor.getString(_cursorIndexOfList);
                }

                FilialConverter converter = this.converter;
                converter.getClass();

                // toList receives null when the list column was NULL.
                ArrayList list = FilialConverter.toList(_tmpList);

                AtmEntity item = new AtmEntity(_tmpId, _tmpRegion, _tmpCount, list);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertAll(ArrayList entities, Continuation continuation) {
        // The callable keeps the DAO so it can reach both the database and the insertion adapter.
        Callable<Unit> callable = new AtmInsertCallable(this, entities);
        // true runs the callable inside a transaction on Room's executor. The caller suspends
        // until it finishes, and the result is Unit or the suspension marker.
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}

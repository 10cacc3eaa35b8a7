/*
 * Room data access for FilialEntity rows. getAll reads the whole table synchronously. replaceAll
 * gives a FilialReplaceCallable to Room's coroutine runner, which writes through the shared insert
 * adapter inside a transaction. The list field is stored as text and converted to and from an
 * ArrayList by FilialConverter on each write and read.
 */
package app.filial;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import app.entity.FilialEntity;

import app.converter.FilialConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

public final class FilialDaoImpl implements FilialDao {
    public final RoomDatabase database;
    public final FilialConverter converter = new FilialConverter();

    /**
     * Shared with FilialReplaceCallable, which reads it directly; it binds each entity into one
     * prepared insert statement.
     */
    public final EntityInsertionAdapter<FilialEntity> __insertAdapterOfFilialEntity;

    public FilialDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.__insertAdapterOfFilialEntity = new EntityInsertionAdapter<FilialEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row whose id already exists; rows whose id is not
                // in the input are left as they are.
                return "INSERT OR REPLACE INTO `FilialEntity` (`id`,`region`,`count`,`list`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FilialEntity entity) {
                statement.bindLong(1, entity.id);
                String region = entity.region;
                if (region == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, region);
                }

                // A null count is stored as SQL NULL; for example a count of 5 binds as 5L, and a
                // null count binds NULL.
                Integer countw = entity.count;
                if (countw == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) countw.intValue());
                }

                converter.getClass();
                statement.bindString(4, FilialConverter.serialize(entity.list));
            }
        };
    }

    @Override
    public Object replaceAll(ArrayList<FilialEntity> filials, Continuation<? super Unit> continuation) {
        // With the transaction flag set to true, Room runs the callable on its transaction
        // executor, and this call suspends until the batch insert finishes.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new FilialReplaceCallable(this, filials), continuation);
    }

    @Override
    public ArrayList<FilialEntity> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from filialentity", 0);
        // Throws if called from inside a suspending transaction, where this blocking read must not
        // run.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);

        ArrayList<FilialEntity> entities;
        try {
            // Column positions are looked up by name once before the loop, so a missing column
            // fails immediately instead of on each row.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(cursor, "region");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(cursor, "list");
            ArrayList<FilialEntity> _result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                String _tmpRegion;
                if (cursor.isNull(_cursorIndexOfRegion)) {
                    _tmpRegion = null;
                } else {
                    _tmpRegion = cursor.getString(_cursorIndexOfRegion);
                }

                Integer _tmpCount;
                if (cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = cursor.getInt(_cursorIndexOfCount);
                }

                String _tmp;
                // A NULL list column reaches the converter as null, so the converter's result for
                // null becomes the entity's list.
                if (cursor.isNull(_cursorIndexOfList)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfList);
                }

                this.converter.getClass();
                ArrayList _tmpList = FilialConverter.deserialize(_tmp);
                FilialEntity _item = new FilialEntity(_tmpId, _tmpRegion, _tmpCount, _tmpList);
                _result.add(_item);
            }

            entities = _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            cursor.close();
            _statement.release();
        }

        return entities;
    }
}

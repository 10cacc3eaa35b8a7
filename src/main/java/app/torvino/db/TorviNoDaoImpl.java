/*
 * Room-backed store for TorviNoData rows in the TorviNoCard table. deleteAll and insert each wrap
 * their write in a Callable that opens a transaction, runs the shared delete statement or the
 * insertion adapter, marks success and always ends the transaction. CoroutinesRoom.execute then
 * runs that Callable so the suspending caller gets Unit. getAll instead reads on the calling
 * thread and maps each cursor row into a new TorviNoData.
 */
package app.torvino.db;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoData;

public final class TorviNoDaoImpl implements TorviNoDao {
    public final RoomDatabase database;
    public final TorviNoInsertAdapter insertionAdapter;
    public final DeleteAllTorviNoQuery deleteAllQuery;

    /**
     * The insertion adapter and delete statement are created once per DAO, bound to the same
     * database, and reused on every call.
     */
    public TorviNoDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new TorviNoInsertAdapter(database);
        deleteAllQuery = new DeleteAllTorviNoQuery(database);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                TorviNoDaoImpl deleteAllTorviNoQuery = TorviNoDaoImpl.this;
                SharedSQLiteStatement sharedSQLiteStatement = deleteAllTorviNoQuery.deleteAllQuery;
                // acquire hands out a cached compiled statement; releasing it in the finally block
                // lets the next deleteAll reuse it even if execution throws.
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                RoomDatabase roomDatabase = deleteAllTorviNoQuery.database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Marking success before endTransaction commits the delete; if
                    // executeUpdateDelete throws, this is skipped and endTransaction rolls back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(statement);
                }
            }
        };
        // The true argument marks the work as transactional, so Room runs it on its transaction
        // executor rather than the caller's thread.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object insert(TorviNoData torviNoData, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                TorviNoDaoImpl torviNoDaoImpl = TorviNoDaoImpl.this;
                RoomDatabase roomDatabase = torviNoDaoImpl.database;
                roomDatabase.beginTransaction();
                try {
                    // The adapter uses INSERT OR REPLACE, so a row conflicting with an existing
                    // key replaces it instead of failing.
                    torviNoDaoImpl.insertionAdapter.insert(torviNoData);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final ArrayList getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TorviNoCard", 0);
        RoomDatabase roomDatabase = database;
        // Fails fast when called inside a suspending Room transaction, where this blocking query
        // must not run.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Column positions are looked up by name once before the loop; a missing column throws
            // IllegalArgumentException rather than reading the wrong field.
            int cardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card");
            int cardUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardUID");
            int expIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exp");
            int bankCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bankCode");
            int holderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "holder");
            int cardPanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardPan");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int lastnameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastname");
            // Presized to the row count; an empty table gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each cell is checked for SQL NULL first, so a NULL column maps to a null field
                // explicitly.
                String card = cursor.isNull(cardIndex) ? null : cursor.getString(cardIndex);
                String cardUid = cursor.isNull(cardUidIndex) ? null : cursor.getString(cardUidIndex);
                String exp = cursor.isNull(expIndex) ? null : cursor.getString(expIndex);
                String bankCode = cursor.isNull(bankCodeIndex) ? null : cursor.getString(bankCodeIndex);
                String holder = cursor.isNull(holderIndex) ? null : cursor.getString(holderIndex);
                String cardPan = cursor.isNull(cardPanIndex) ? null : cursor.getString(cardPanIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String lastname = cursor.isNull(lastnameIndex) ? null : cursor.getString(lastnameIndex);
                arrayList.add(new TorviNoData(card, cardUid, exp, bankCode, holder, cardPan, name, lastname));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query in finally happens even when row
            // mapping throws.
            cursor.close();
            query.release();
        }
    }
}

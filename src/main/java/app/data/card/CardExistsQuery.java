/*
 * Runs a prepared Room query against the card DAO's database and turns the first column of the
 * first row into a Boolean for Callable-based callers. The cursor is closed and the query released
 * at the end of every call, so one instance serves one execution.
 */
package app.data.card;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class CardExistsQuery implements Callable {

    public final UserCardDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CardExistsQuery(UserCardDaoImpl userCardDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = userCardDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // null when there is no row or the first column is NULL
        Boolean exists = null;
        Cursor cursor = DBUtil.query(this.dao.get__db(), this.query, false);
        try {
            if (cursor.moveToFirst()) {
                Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                if (value != null) {
                    // Any nonzero integer counts as true, so a stored 1 gives TRUE and 0 gives
                    // FALSE.
                    exists = Boolean.valueOf(value.intValue() != 0);
                }
            }
            return exists;
        } finally {
            cursor.close();
            // release returns the RoomSQLiteQuery to Room's shared pool, so the query object must
            // not be used again after call returns.
            this.query.release();
        }
    }
}

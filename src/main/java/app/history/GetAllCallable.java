/*
 * Reads every row produced by the query that HistoryTransactionDao.getAll prepares and turns each
 * one into a HistoryTransactionEntity. The DAO hands this callable to CoroutinesRoom.createFlow,
 * which runs call() again each time history_transaction changes, so one instance and its query
 * object serve many reads. Each run looks up the column positions by name, copies every row into
 * an entity in cursor order, and closes the cursor before returning the list.
 */
package app.history;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.history2.HistoryTransactionEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * call() returns an ArrayList of HistoryTransactionEntity in the order the SQL gives, here newest
 * date_long first.
 */
public final class GetAllCallable implements Callable {
    /**
     * The SQL is fixed and takes no arguments. The query is kept for the whole life of the
     * callable because every re-run of call() reuses it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Used only for its database field, which is the database the query runs against.
     */
    public final HistoryTransactionDao dao;

    public GetAllCallable(HistoryTransactionDao historyTransactionDao, RoomSQLiteQuery roomSQLiteQuery) {
        dao = historyTransactionDao;
        statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        String string2;
        RoomDatabase roomDatabase = dao.database;
        RoomSQLiteQuery roomSQLiteQuery = statement;
        // maybeCopy is false and the cancellation signal is null, so the live cursor is read
        // directly and cannot be cancelled from here.
        Cursor cursorB = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        // The try starts right after the cursor opens, so the finally closes it even when a column
        // lookup below throws.
        try {
            // Positions are resolved by name, so the order of the columns that SELECT * returns
            // does not matter. A column missing from the table makes this throw, and the whole
            // read fails with no partial list.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorB, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorB, "card");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorB, "card_uuid");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorB, "tran_type");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorB, "tran_cat");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorB, "tran_type_title_ru");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorB, "tran_type_title_en");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorB, "tran_type_title_uz");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorB, "tran_type_code");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorB, "merchant");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorB, "terminal");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorB, "merchant_name");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorB, "currency");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorB, "date");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorB, "date_long");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorB, "formatted_date");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorB, "amount");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorB, "formatted_amount");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorB, "place");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorB, "qr_url");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursorB, "receiver");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursorB, "sender");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursorB, "icon");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursorB, "status_text");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursorB, "status_ru");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursorB, "status_en");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursorB, "status_uz");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursorB, "status_color");
            // Pre-sized from the row count so the list never grows while it fills. An empty table
            // gives an empty list, not null.
            ArrayList<HistoryTransactionEntity> arrayList = new ArrayList<>(cursorB.getCount());
            while (cursorB.moveToNext()) {
                // Every text column turns SQL NULL into Java null explicitly, so a row stored with
                // no card_uuid produces a null third constructor argument.
                String string3 = cursorB.isNull(columnIndexOrThrow) ? null : cursorB.getString(columnIndexOrThrow);
                String string4 = cursorB.isNull(columnIndexOrThrow2) ? null : cursorB.getString(columnIndexOrThrow2);
                String string5 = cursorB.isNull(columnIndexOrThrow3) ? null : cursorB.getString(columnIndexOrThrow3);
                String string6 = cursorB.isNull(columnIndexOrThrow4) ? null : cursorB.getString(columnIndexOrThrow4);
                String string7 = cursorB.isNull(columnIndexOrThrow5) ? null : cursorB.getString(columnIndexOrThrow5);
                String string8 = cursorB.isNull(columnIndexOrThrow6) ? null : cursorB.getString(columnIndexOrThrow6);
                String string9 = cursorB.isNull(columnIndexOrThrow7) ? null : cursorB.getString(columnIndexOrThrow7);
                String string10 = cursorB.isNull(columnIndexOrThrow8) ? null : cursorB.getString(columnIndexOrThrow8);
                String string11 = cursorB.isNull(columnIndexOrThrow9) ? null : cursorB.getString(columnIndexOrThrow9);
                String string12 = cursorB.isNull(columnIndexOrThrow10) ? null : cursorB.getString(columnIndexOrThrow10);
                String string13 = cursorB.isNull(columnIndexOrThrow11) ? null : cursorB.getString(columnIndexOrThrow11);
                String string14 = cursorB.isNull(columnIndexOrThrow12) ? null : cursorB.getString(columnIndexOrThrow12);
                String string15 = cursorB.isNull(columnIndexOrThrow13) ? null : cursorB.getString(columnIndexOrThrow13);
                String string16 = cursorB.isNull(columnIndexOrThrow14) ? null : cursorB.getString(columnIndexOrThrow14);
                // date_long and amount are read as primitives with no null check, because the
                // entity constructor takes a long and a double in these two slots.
                long j7 = cursorB.getLong(columnIndexOrThrow15);
                String string17 = cursorB.isNull(columnIndexOrThrow16) ? null : cursorB.getString(columnIndexOrThrow16);
                double d7 = cursorB.getDouble(columnIndexOrThrow17);
                String string18 = cursorB.isNull(columnIndexOrThrow18) ? null : cursorB.getString(columnIndexOrThrow18);
                String string19 = cursorB.isNull(columnIndexOrThrow19) ? null : cursorB.getString(columnIndexOrThrow19);
                String string20 = cursorB.isNull(columnIndexOrThrow20) ? null : cursorB.getString(columnIndexOrThrow20);
                String string21 = cursorB.isNull(columnIndexOrThrow21) ? null : cursorB.getString(columnIndexOrThrow21);
                String string22 = cursorB.isNull(columnIndexOrThrow22) ? null : cursorB.getString(columnIndexOrThrow22);
                String string23 = cursorB.isNull(columnIndexOrThrow23) ? null : cursorB.getString(columnIndexOrThrow23);
                String string24 = cursorB.isNull(columnIndexOrThrow24) ? null : cursorB.getString(columnIndexOrThrow24);
                String string25 = cursorB.isNull(columnIndexOrThrow25) ? null : cursorB.getString(columnIndexOrThrow25);
                String string26 = cursorB.isNull(columnIndexOrThrow26) ? null : cursorB.getString(columnIndexOrThrow26);
                String string27 = cursorB.isNull(columnIndexOrThrow27) ? null : cursorB.getString(columnIndexOrThrow27);
                // status_color follows the same NULL-to-null rule as the other text columns. Only
                // the form of the code differs.
                if (cursorB.isNull(columnIndexOrThrow28)) {
                    string2 = null;
                } else {
                    string2 = cursorB.getString(columnIndexOrThrow28);
                }
                // The argument order must match the lookups above: fourteen strings, date_long,
                // formatted_date, amount, then ten more strings. Swapping two strings would still
                // compile but would put values into the wrong fields.
                arrayList.add(new HistoryTransactionEntity(string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, j7, string17, d7, string18, string19, string20, string21, string22, string23, string24, string25, string26, string27, string2));
            }
            // Returned only after the loop has consumed every row. The finally then closes the
            // cursor.
            return arrayList;
        } finally {
            cursorB.close();
        }
    }

    /**
     * Calls release on the query when the garbage collector finalizes this callable, not after
     * each call(), because the Flow may run call() again with the same query.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}

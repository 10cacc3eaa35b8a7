/*
 * Turns each row of a prepared category query into a Category and returns them in an ArrayList.
 * CategoryDaoImpl.getTopLevelCategories builds it with the parent_id = 0 SQL and gives it to
 * CoroutinesRoom.createFlow, which can call it again on each change to the category table. The
 * same query is reused by every call and is released only in finalize.
 */
package payment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.Category;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CategoryTopLevelQuery implements Callable {
    public final CategoryDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public CategoryTopLevelQuery(CategoryDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
        this.query = query;
    }

    @Override
    public ArrayList call() throws Exception {
        RoomDatabase roomDatabase = daoImpl.db;

        // Each call opens a fresh cursor on the DAO's database, so repeated emissions read current
        // data.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Column lookups happen once per call; if any named column is missing,
            // getColumnIndexOrThrow throws before the loop starts.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "category_status");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_order");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "my_group_enabled");

            // Capacity equals the row count; an empty table gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                int i = cursor.getInt(columnIndexOrThrow);
                // A NULL parent_id becomes a null Integer rather than 0.
                Integer valueOf = cursor.isNull(columnIndexOrThrow2)
                        ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));

                // The nullable text columns map SQL NULL to Java null.
                String nullable = cursor.isNull(columnIndexOrThrow3)
                        ? null : cursor.getString(columnIndexOrThrow3);

                String nullable2 = cursor.isNull(columnIndexOrThrow4)
                        ? null : cursor.getString(columnIndexOrThrow4);

                String nullable3 = cursor.isNull(columnIndexOrThrow5)
                        ? null : cursor.getString(columnIndexOrThrow5);

                int i2 = cursor.getInt(columnIndexOrThrow6);

                // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
                boolean z = cursor.getInt(columnIndexOrThrow7) != 0;
                
                arrayList.add(new Category(i, valueOf, nullable, nullable2, nullable3, i2, z));
            }
            return arrayList;
        } finally {
            // The cursor is closed on every path; the query is kept for later calls.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The query goes back to Room's pool only when this callable is collected, after the flow
        // can no longer run it.
        query.release();
    }
}

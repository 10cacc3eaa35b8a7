/*
 * Runs one prepared Room query against the DAO's database and turns each result row into a
 * Category, returning them all as a list. CategoryDaoImpl.getChildCategories builds this callable
 * with the parent id already bound and gives it to CoroutinesRoom.createFlow, which can call it
 * again each time the category table changes. For that reason the query is not released after a
 * call, only in finalize, so it stays usable for every re-run.
 */
package payment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CategoryChildrenQuery implements Callable {
    public final CategoryDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public CategoryChildrenQuery(CategoryDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
        this.query = query;
    }

    @Override
    public List call() throws Exception {
        String nullable2;
        String nullable3;
        RoomDatabase roomDatabase = daoImpl.db;
        // The cursor is opened on the DAO's public db field, so this callable always reads the
        // same database the DAO was built with.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws when a column is missing, so a schema mismatch fails before any row is
            // mapped.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "category_status");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_order");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "my_group_enabled");
            // Sized to the row count; a parent with no children yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int i = cursor.getInt(columnIndexOrThrow);
                // Each nullable column is checked with isNull first, so SQL NULL reaches Category
                // as Java null rather than 0 or an empty string.
                Integer valueOf = cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                if (cursor.isNull(columnIndexOrThrow3)) {
                    nullable2 = null;
                } else {
                    nullable2 = cursor.getString(columnIndexOrThrow3);
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    nullable3 = null;
                } else {
                    nullable3 = cursor.getString(columnIndexOrThrow4);
                }
                // my_group_enabled is read as an int and any nonzero value becomes true, so a
                // stored 1 maps to true and 0 to false.
                arrayList.add(new Category(i, valueOf, nullable2, nullable3, cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed per call; the query outlives it for later flow emissions.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's query pool once this callable is collected; releasing it
        // after each call would free it while the flow may still run it.
        query.release();
    }
}

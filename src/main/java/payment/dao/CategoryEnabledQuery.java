/*
 * Maps the rows of a prepared category query to a list of Category objects.
 * CategoryDaoImpl.getEnabledTopLevelCategories creates it with the top-level, enabled-only SQL and
 * hands it to CoroutinesRoom.createFlow, which may invoke call again whenever the category table
 * changes. The query is shared by all those calls and is only released when this object is
 * finalized.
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
public final class CategoryEnabledQuery implements Callable {
    public final CategoryDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public CategoryEnabledQuery(CategoryDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
        this.query = query;
    }

    @Override
    public List call() throws Exception {
        String nullable2;
        String nullable3;
        RoomDatabase roomDatabase = daoImpl.db;

        // Opened on the DAO's database each time the flow re-queries, so every emission reflects
        // the table as it is then.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Columns are resolved by name before reading any row; a missing column throws here
            // instead of producing a half-filled list.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "category_status");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_order");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "my_group_enabled");
            // Presized to the cursor's row count; no matching rows produce an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int i = cursor.getInt(columnIndexOrThrow);
                // parent_id, category_name, category_status and category_icon may be NULL and are
                // mapped to Java null; id and category_order are read as plain ints.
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
                // my_group_enabled becomes a boolean by comparing with 0, matching the 1/0 that
                // CategoryInsertAdapter writes.
                arrayList.add(new Category(i, valueOf, nullable2, nullable3, cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0));
            }
            return arrayList;
        } finally {
            // The finally closes the cursor even when mapping throws, but leaves the query open
            // for the next emission.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Hands the query back to Room's pool only once no flow can call this object again.
        query.release();
    }
}

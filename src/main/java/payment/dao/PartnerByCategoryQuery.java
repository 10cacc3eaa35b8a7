/*
 * Maps the rows of a prepared partner query to Partner objects and returns them as a list.
 * PartnerDaoImpl.getPartnersByCategoryFlow builds it with a bound category id and passes it to
 * CoroutinesRoom.createFlow, which can call it again each time payment_partners changes. The query
 * is shared across those calls and only released in finalize.
 */
package payment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.Partner;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PartnerByCategoryQuery implements Callable {
    public final PartnerDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public PartnerByCategoryQuery(PartnerDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        RoomDatabase roomDatabase = daoImpl.db;

        // Every call opens a new cursor on the DAO's database, so each emission shows the rows as
        // they are at that moment.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Columns are found by name once; a missing column throws before any Partner is built.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "partnerName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "partnerOrder");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "localOrder");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            
            // Presized to the row count; a category with no partners yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(columnIndexOrThrow);

                // partnerName, icon and status may be NULL and become Java null; the id, category
                // id and both order columns are read as ints.
                String nullable = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);

                int categoryId = cursor.getInt(columnIndexOrThrow3);

                String icon = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);

                int partnerOrder = cursor.getInt(columnIndexOrThrow5);

                int localOrder = cursor.getInt(columnIndexOrThrow6);
                // status starts as null and is overwritten only when the column holds a value, the
                // same outcome as the isNull checks above.
                String str4 = null;

                if (!cursor.isNull(columnIndexOrThrow7)) {
                    str4 = cursor.getString(columnIndexOrThrow7);
                }

                arrayList.add(new Partner(id, nullable, categoryId, icon, partnerOrder, localOrder, str4));
            }
            return arrayList;
        } finally {
            // Closing the cursor in finally frees it even if a row fails to map; the query stays
            // open for the next emission.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool once the flow can no longer invoke this callable.
        query.release();
    }
}

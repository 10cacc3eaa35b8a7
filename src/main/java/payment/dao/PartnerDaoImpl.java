/*
 * Implements PartnerDao over the payment_partners table of one RoomDatabase. Reads come as a
 * blocking list or as a Flow that re-queries when the table changes; inserts and per-category
 * deletes run once through CoroutinesRoom.execute with their own callables.
 * clearAndInsertPartnersByCategoryId wraps the interface's default implementation in
 * RoomDatabaseKt.withTransaction and hands it this DAO. The db, insert adapter and shared delete
 * statement are public fields so the callables in this package can reach them.
 */
package payment.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import entity.Partner;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PartnerDaoImpl implements PartnerDao {
    public final RoomDatabase db;
    public final PartnerInsertAdapter partnerInsertAdapter;
    public final PartnerDeleteQuery partnerDeleteQuery;

    public PartnerDaoImpl(RoomDatabase db) {
        this.db = db;
        // Both helpers are created once per DAO and reused by every insert and delete call.
        this.partnerInsertAdapter = new PartnerInsertAdapter(db);
        this.partnerDeleteQuery = new PartnerDeleteQuery(db);
    }

    @Override
    public ArrayList getPartnersByCategory(int categoryId) {
        // Rows sort by partnerOrder, then localOrder; partners with orders (1,2), (0,5) and (1,1)
        // come out as (0,5), (1,1), (1,2).
        String sql = "SELECT * FROM payment_partners Where categoryId=? ORDER BY partnerOrder ASC, localOrder ASC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, categoryId);
        RoomDatabase db = this.db;
        // Room throws here if a suspending transaction is active in a way this blocking read
        // cannot take part in.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "partnerName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "partnerOrder");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "localOrder");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // A category with no partners gives an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int i = cursor.getInt(columnIndexOrThrow);

                String nullable = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);

                int categoryId2 = cursor.getInt(columnIndexOrThrow3);

                String nullable2 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);

                int i2 = cursor.getInt(columnIndexOrThrow5);

                int i3 = cursor.getInt(columnIndexOrThrow6);

                String nullable3 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);

                arrayList.add(new Partner(i, nullable, categoryId2, nullable2, i2, i3, nullable3));
            }
            return arrayList;
        } finally {
            cursor.close();
            // This read runs once, so the query is released in the same finally that closes the
            // cursor.
            query.release();
        }
    }

    @Override
    public Object clearAndInsertPartnersByCategoryId(int categoryId, List<Partner> partners, Continuation<? super Unit> $completion) {
        // Runs the interface's default implementation inside a database transaction
        Function1 block = new Function1() {
            @Override
            public Object invoke(Object value) {
                Continuation txContinuation = (Continuation) value;
                // The block receives the transaction's continuation and gives the default
                // implementation this DAO, so any calls it makes through the DAO happen while the
                // transaction is open.
                return PartnerDao.DefaultImpls.clearAndInsertPartnersByCategoryId(PartnerDaoImpl.this, categoryId, partners, txContinuation);
            }
        };
        // withTransaction commits when the block finishes and rolls back if it throws, so the
        // clear and insert succeed or fail together.
        return RoomDatabaseKt.withTransaction(db, block, $completion);
    }

    @Override
    public Flow getPartnersByCategoryFlow(int categoryId) {
        String sql = "SELECT * FROM payment_partners Where categoryId=? ORDER BY partnerOrder ASC, localOrder ASC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, categoryId);
        Callable callableFn = new PartnerByCategoryQuery(this, query);
        // The flow re-runs the bound query each time payment_partners is invalidated.
        return CoroutinesRoom.createFlow(db, false, new String[]{"payment_partners"}, callableFn);
    }

    @Override
    public Object insertPartners(List partnerList, ClearAndInsertPartnersContinuation continuation) {
        Callable callable = new PartnerInsertCallable(this, partnerList);
        // The true asks Room to run the insert callable inside a transaction.
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public Object deletePartnersByCategory(int categoryId, ClearAndInsertPartnersContinuation continuation) {
        Callable callable = new PartnerDeleteCallable(this, categoryId);
        // Also run in a transaction, through the shared delete statement held by this DAO.
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}

/*
 * Reads and writes history_month and attaches each month's history_day rows. Writes run through
 * CoroutinesRoom.execute in a transaction. Reads return Flows from createFlow, which list both
 * tables, so they rerun whenever either table changes. Each read callable collects its month ids
 * into a map of empty lists, calls loadDaysByMonth to fill them with one IN query per batch, then
 * pairs each month with its list.
 */
package app.history;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entity.HistoryDayEntity;
import app.entity.HistoryMonthEntity;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

public final class HistoryMonthDaoImpl implements HistoryMonthDao {
   public final RoomDatabase __db;
   public final HistoryMonthDeleteAllStatement __deleteAllStatement;
   public final HistoryMonthInsertAdapter __insertAdapter;

   public HistoryMonthDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapter = new HistoryMonthInsertAdapter(__db);
      this.__deleteAllStatement = new HistoryMonthDeleteAllStatement(__db);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DeleteAllMonthsCallable(this), continuation);
   }

   @Override
   public Flow getAllMonths() {
      // monitoringType is fixed to the value bound below rather than taken from a parameter, and
      // rows come highest pageOrder first.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_month WHERE monitoringType = ? ORDER BY pageOrder DESC", 1);
      query.bindString(1, "D");
      String[] tables = new String[]{"history_day", "history_month"};
      return CoroutinesRoom.createFlow(this.__db, true, tables, new QueryAllMonthsWithDaysCallable(this, query));
   }

   @Override
   public Flow getMonthsPage(int pageOrder, String monitoringType, String uuid) {
      // Selects months at or above pageOrder for one monitoring type and card; with pageOrder 3
      // and stored orders 1 to 5, the rows come out as 5, 4, 3.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_month WHERE pageOrder >= ? AND monitoringType = ? AND cardUUID = ? ORDER BY pageOrder DESC", 3);
      query.bindLong(1, (long)pageOrder);
      // A null type binds NULL, and monitoringType = NULL matches no row, so the flow then emits
      // empty lists.
      if (monitoringType == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, monitoringType);
      }

      query.bindString(3, uuid);
      String[] tables = new String[]{"history_day", "history_month"};
      return CoroutinesRoom.createFlow(this.__db, true, tables, new QueryMonthsPageWithDaysCallable(this, query));
   }

   @Override
   public Object insertMonth(final HistoryMonthEntity month, Continuation<? super Unit> continuation) {
      // Inserts the single month with INSERT OR REPLACE in its own transaction, which rolls back
      // if the insert throws.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            RoomDatabase db = HistoryMonthDaoImpl.this.__db;
            db.beginTransaction();

            Unit unit;
            try {
               HistoryMonthDaoImpl.this.__insertAdapter.insert(month);
               db.setTransactionSuccessful();
               unit = Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }

            return unit;
         }
      }, continuation);
   }

   /**
    * Adds matching day rows to the lists already stored as the map's values and returns nothing.
    * Callers must first put a list under each month id, because rows without a list are dropped.
    */
   public final void loadDaysByMonth(ArrayMap<String, ArrayList<HistoryDayEntity>> daysByMonth) {
      Set<String> monthIds = daysByMonth.keySet();
      // With no keys there is nothing to look up, so no query runs.
      if (monthIds.isEmpty()) {
         return;
      }
      // Large maps are loaded in batches of 999 keys.
      if (daysByMonth.size() > 999) {
         // Batching keeps each statement within 999 bound parameters, SQLite's long-standing
         // default limit on host parameters.
         ArrayMap<String, ArrayList<HistoryDayEntity>> batch = new ArrayMap<>(999);
         int size = daysByMonth.size();
         int index = 0;
         int batchSize = 0;
         while (index < size) {
            // The batch holds the caller's own list objects, so days added in the recursive calls
            // land in the caller's map. With 2500 keys, the calls cover 999 and 999 keys inside
            // the loop, then 502 after it.
            batch.put(daysByMonth.keyAt(index), daysByMonth.valueAt(index));
            index++;
            if (++batchSize == 999) {
               this.loadDaysByMonth(batch);
               batch = new ArrayMap<>(999);
               batchSize = 0;
            }
         }
         if (batchSize > 0) {
            this.loadDaysByMonth(batch);
         }
         return;
      }

      StringBuilder builder = new StringBuilder("SELECT `id`,`monthId`,`type`,`day`,`amount`,`formatted_amount`,`current_day`,`color`,`colorDark` FROM `history_day` WHERE `monthId` IN (");
      int count = monthIds.size();
      StringUtil.appendPlaceholders(builder, count);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count + 0);
      int argIndex = 1;
      for (String monthId : monthIds) {
         if (monthId == null) {
            query.bindNull(argIndex);
         } else {
            query.bindString(argIndex, monthId);
         }
         argIndex++;
      }

      Cursor cursor = DBUtil.query(this.__db, query, false);
      try {
         int monthIdIndex = CursorUtil.getColumnIndex(cursor, "monthId");
         // Without a monthId column no row can be matched to a month, so the method stops here;
         // the finally block still closes the cursor.
         if (monthIdIndex == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            // Columns are read by positions 0 to 8 in the SELECT's order, and a row whose monthId
            // has no list is skipped.
            ArrayList<HistoryDayEntity> days = daysByMonth.get(cursor.getString(monthIdIndex));
            if (days != null) {
               String id = cursor.isNull(0) ? null : cursor.getString(0);
               String monthId = cursor.isNull(1) ? null : cursor.getString(1);
               String type = cursor.isNull(2) ? null : cursor.getString(2);
               Integer day = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
               Long amount = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
               String formattedAmount = cursor.isNull(5) ? null : cursor.getString(5);
               // This column is read without a null check because the insert adapter always writes
               // 1 or 0 here.
               boolean currentDay = cursor.getInt(6) != 0;
               String color = cursor.isNull(7) ? null : cursor.getString(7);
               String colorDark = cursor.isNull(8) ? null : cursor.getString(8);
               days.add(new HistoryDayEntity(id, monthId, type, day, amount, formattedAmount, currentDay, color, colorDark));
            }
         }
      } finally {
         cursor.close();
      }
   }
}

/*
 * Builds the months-with-days list each time the paged months flow runs. In one transaction it
 * reads the selected month rows and gathers their ids as keys of a map of empty lists. It then has
 * the DAO's loadDaysByMonth fill those lists from history_day and walks the month rows again to
 * pair each with its days. The transaction keeps both table reads consistent with each other.
 */
package app.history;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entity.HistoryDayEntity;
import app.entity.HistoryMonthEntity;
import app.entity.HistoryMonthWithDays;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryMonthsPageWithDaysCallable implements Callable<List<HistoryMonthWithDays>> {
   public final HistoryMonthDaoImpl daoImpl;
   /**
    * This callable owns the query with its bound pageOrder, type and card, and reuses it on every
    * run; finalize releases it once the callable is garbage collected.
    */
   public final RoomSQLiteQuery query;

   public QueryMonthsPageWithDaysCallable(HistoryMonthDaoImpl daoImpl, RoomSQLiteQuery query) {
      this.daoImpl = daoImpl;
      this.query = query;
   }

   @Override
   public final void finalize() {
      this.query.release();
   }

   @Override
   public List<HistoryMonthWithDays> call() throws Exception {
      RoomDatabase db = daoImpl.__db;
      db.beginTransaction();
      try {
         Cursor cursor = DBUtil.query(db, query, true);
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pageOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageOrder");
            int monitoringTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monitoringType");
            int cardUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardUUID");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int borderColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "borderColor");
            int debitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalAmountDebit");
            int creditIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalAmountCredit");
            int formattedDebitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formattedTotalBalanceDebit");
            int formattedCreditIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formattedTotalBalanceCredit");
            ArrayMap<String, ArrayList<HistoryDayEntity>> daysByMonth = new ArrayMap<>();

            // First pass: one map entry per distinct month id, so duplicate ids share a single
            // list.
            while(cursor.moveToNext()) {
               String monthId = cursor.getString(idIndex);
               if(daysByMonth.get(monthId) == null) {
                  daysByMonth.put(monthId, new ArrayList<>());
               }
            }

            // Moves the cursor back before row 0; without this, the second loop would see no rows
            // and the page would come out empty.
            cursor.moveToPosition(-1);
            daoImpl.loadDaysByMonth(daysByMonth);
            // Presized to the number of month rows, one entry for each.
            ArrayList<HistoryMonthWithDays> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               HistoryMonthEntity month = null;
               // A month entity is built when at least one column is non-NULL; only an all-NULL
               // row yields a null month, which is still paired with its days.
               if(!cursor.isNull(idIndex) || !cursor.isNull(pageOrderIndex) || !cursor.isNull(monitoringTypeIndex) || !cursor.isNull(cardUuidIndex) || !cursor.isNull(nameIndex) || !cursor.isNull(yearIndex) || !cursor.isNull(borderColorIndex) || !cursor.isNull(debitIndex) || !cursor.isNull(creditIndex) || !cursor.isNull(formattedDebitIndex) || !cursor.isNull(formattedCreditIndex)) {
                  String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                  // Read without a null check because the insert adapter always binds pageOrder.
                  int pageOrder = cursor.getInt(pageOrderIndex);
                  String monitoringType = cursor.isNull(monitoringTypeIndex) ? null : cursor.getString(monitoringTypeIndex);
                  String cardUuid = cursor.isNull(cardUuidIndex) ? null : cursor.getString(cardUuidIndex);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                  String borderColor = cursor.isNull(borderColorIndex) ? null : cursor.getString(borderColorIndex);
                  Long debit = cursor.isNull(debitIndex) ? null : Long.valueOf(cursor.getLong(debitIndex));
                  Long credit = cursor.isNull(creditIndex) ? null : Long.valueOf(cursor.getLong(creditIndex));
                  String formattedDebit = cursor.isNull(formattedDebitIndex) ? null : cursor.getString(formattedDebitIndex);
                  String formattedCredit = cursor.isNull(formattedCreditIndex) ? null : cursor.getString(formattedCreditIndex);
                  month = new HistoryMonthEntity(id, pageOrder, monitoringType, cardUuid, name, year, borderColor, debit, credit, formattedDebit, formattedCredit);
               }

               // The fallback guarantees that every entry has a non-null day list.
               ArrayList<HistoryDayEntity> days = daysByMonth.get(cursor.getString(idIndex));
               if(days == null) {
                  days = new ArrayList<>();
               }

               result.add(new HistoryMonthWithDays(month, days));
            }

            // Reached only after every row is read; if anything throws first, endTransaction in
            // the outer finally rolls back.
            db.setTransactionSuccessful();
            return result;
         } finally {
            cursor.close();
         }
      } finally {
         db.endTransaction();
      }
   }
}

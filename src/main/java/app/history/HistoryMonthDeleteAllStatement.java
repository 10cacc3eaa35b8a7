/*
 * Prepared statement that empties history_month; callers acquire the shared compiled instance and
 * must release it after use.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryMonthDeleteAllStatement extends SharedSQLiteStatement {
   public HistoryMonthDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM history_month";
   }
}

/*
 * Prepared statement that deletes history_day rows for one month id, which DeleteByMonthCallable
 * binds at the single placeholder.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryDayDeleteByMonthStatement extends SharedSQLiteStatement {
   public HistoryDayDeleteByMonthStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM history_day WHERE monthId = ?";
   }
}

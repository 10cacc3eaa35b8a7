/*
 * Deletes the history_day rows whose monthId equals the given value, in one Room transaction,
 * using the DAO's shared prepared statement.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByMonthCallable implements Callable<Unit> {
   public final HistoryDayDaoImpl daoImpl;
   public final String monthId;

   public DeleteByMonthCallable(HistoryDayDaoImpl daoImpl, String monthId) {
      this.daoImpl = daoImpl;
      this.monthId = monthId;
   }

   @Override
   public Unit call() throws Exception {
      SharedSQLiteStatement sharedSQLiteStatement = daoImpl.__deleteByMonthStatement;
      SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
      // A null month id binds SQL NULL, and monthId = NULL is never true, so that call deletes
      // nothing.
      if (this.monthId == null) {
         supportSQLiteStatement.bindNull(1);
      } else {
         supportSQLiteStatement.bindString(1, this.monthId);
      }

      RoomDatabase roomDatabase = daoImpl.__db;
      roomDatabase.beginTransaction();

      Unit unit;
      try {
         supportSQLiteStatement.executeUpdateDelete();
         roomDatabase.setTransactionSuccessful();
         unit = Unit.INSTANCE;
      } finally {
         roomDatabase.endTransaction();
         // Releasing in finally hands the statement back for reuse even when the delete throws and
         // the transaction rolls back.
         sharedSQLiteStatement.release(supportSQLiteStatement);
      }

      return unit;
   }
}

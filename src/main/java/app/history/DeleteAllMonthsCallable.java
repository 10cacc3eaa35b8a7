/*
 * Clears every row of history_month in one Room transaction, using the DAO's shared delete
 * statement, and returns Unit to the suspending caller.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllMonthsCallable implements Callable<Unit> {
   public final HistoryMonthDaoImpl daoImpl;

   public DeleteAllMonthsCallable(HistoryMonthDaoImpl daoImpl) {
      this.daoImpl = daoImpl;
   }

   @Override
   public Unit call() throws Exception {
      SharedSQLiteStatement sharedSQLiteStatement = daoImpl.__deleteAllStatement;
      SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
      RoomDatabase roomDatabase = daoImpl.__db;
      roomDatabase.beginTransaction();

      Unit unit;
      try {
         supportSQLiteStatement.executeUpdateDelete();
         roomDatabase.setTransactionSuccessful();
         unit = Unit.INSTANCE;
      } finally {
         // If the delete throws, setTransactionSuccessful is skipped, so this rolls back; the
         // statement is released either way so later calls can acquire it again.
         roomDatabase.endTransaction();
         sharedSQLiteStatement.release(supportSQLiteStatement);
      }

      return unit;
   }
}

/*
 * Clears every row of history_day in one Room transaction and returns Kotlin's Unit, so a
 * suspending DAO call can await it.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllDaysCallable implements Callable<Unit> {
   public final HistoryDayDaoImpl daoImpl;

   public DeleteAllDaysCallable(HistoryDayDaoImpl daoImpl) {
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
         // endTransaction commits only if setTransactionSuccessful ran; if the delete throws, it
         // rolls back and the shared statement is still released for reuse.
         roomDatabase.endTransaction();
         sharedSQLiteStatement.release(supportSQLiteStatement);
      }

      return unit;
   }
}

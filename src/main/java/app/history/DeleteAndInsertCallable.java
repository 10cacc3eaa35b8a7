/*
 * Inserts a list of day entities into history_day in a single Room transaction and returns Unit
 * for a suspending caller.
 */
package app.history;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteAndInsertCallable implements Callable<Unit> {
   public final List days;
   public final HistoryDayDaoImpl daoImpl;

   public DeleteAndInsertCallable(HistoryDayDaoImpl daoImpl, List list) {
      this.daoImpl = daoImpl;
      this.days = list;
   }

   @Override
   public Unit call() throws Exception {
      RoomDatabase roomDatabase = daoImpl.__db;
      roomDatabase.beginTransaction();

      Unit unit;
      try {
         // Each entity goes through INSERT OR REPLACE; if any insert throws, the whole list is
         // rolled back.
         daoImpl.__insertAdapter.insert(this.days);
         roomDatabase.setTransactionSuccessful();
         unit = Unit.INSTANCE;
      } finally {
         roomDatabase.endTransaction();
      }

      return unit;
   }
}

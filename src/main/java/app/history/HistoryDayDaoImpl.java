/*
 * Room DAO for history_day. Each write is wrapped in a callable that CoroutinesRoom.execute runs
 * in a transaction while the caller suspends. The callables reach the shared statements and the
 * insert adapter built here through the public fields.
 */
package app.history;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class HistoryDayDaoImpl implements HistoryDayDao {
   public final RoomDatabase __db;
   public final HistoryDayDeleteAllStatement __deleteAllStatement;
   public final HistoryDayDeleteByMonthStatement __deleteByMonthStatement;
   public final HistoryDayInsertAdapter __insertAdapter;

   /**
    * All three helpers are bound to this database, which is also the one the callables begin and
    * end transactions on.
    */
   public HistoryDayDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapter = new HistoryDayInsertAdapter(__db);
      this.__deleteByMonthStatement = new HistoryDayDeleteByMonthStatement(__db);
      this.__deleteAllStatement = new HistoryDayDeleteAllStatement(__db);
   }

   @Override
   public Object deleteAll(Continuation<? super kotlin.Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DeleteAllDaysCallable(this), continuation);
   }

   @Override
   public Object insertAll(List list, DeleteAndInsertAllContinuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DeleteAndInsertCallable(this, list), continuation);
   }

   @Override
   public Object deleteAndInsertDays(String monthId, ArrayList list, Continuation continuation) {
      // withTransaction keeps every write made by deleteAndInsertAll in one transaction, which
      // commits only if the whole block completes.
      return RoomDatabaseKt.withTransaction(this.__db, new DeleteAndInsertTransactionBlock(this, monthId, list), continuation);
   }

   public Object deleteByMonth(String monthId, DeleteAndInsertAllContinuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DeleteByMonthCallable(this, monthId), continuation);
   }
}

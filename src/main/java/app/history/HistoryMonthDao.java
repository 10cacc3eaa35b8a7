package app.history;

import app.entity.HistoryMonthEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z8.p0_2;

/**
 * Month-level history queries; the read methods return observable results rather than suspending.
 */
public interface HistoryMonthDao {
   p0_2 getAllMonths();

   /**
    * Returns months with pageOrder at or above the given value for one monitoring type and card,
    * newest first.
    */
   p0_2 getMonthsPage(
      int pageOrder,
      String monitoringType,
      String uuid
   );

   Object insertMonth(
      HistoryMonthEntity historyMonth,
      Continuation<? super Unit> continuation
   );

   Object deleteAll(ClearHistoryContinuation continuation);
}

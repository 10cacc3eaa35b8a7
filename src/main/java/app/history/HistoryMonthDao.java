/*
 * Room access contract for stored history months: two observable queries, a single-month insert
 * and a clear-all, with writes exposed as suspending calls that take a Continuation.
 */
package app.history;

import app.entity.HistoryMonthEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface HistoryMonthDao {
   Flow getAllMonths();

   Flow getMonthsPage(
      int pageOrder,
      String monitoringType,
      String uuid
   );

   Object insertMonth(
      HistoryMonthEntity historyMonth,
      Continuation<? super Unit> continuation
   );

   Object deleteAll(Continuation<? super Unit> continuation);
}

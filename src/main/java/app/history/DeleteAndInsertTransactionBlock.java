/*
 * Adapts the DAO's default deleteAndInsertAll to a one-argument function so Room's withTransaction
 * can call it. The argument is the coroutine continuation, and the stored DAO, month id and days
 * are passed through unchanged.
 */
package app.history;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class DeleteAndInsertTransactionBlock implements Function1 {
   public final List days;
   public final HistoryDayDaoImpl daoImpl;
   public final String monthId;

   public DeleteAndInsertTransactionBlock(HistoryDayDaoImpl daoImpl, String monthId, ArrayList list) {
      this.daoImpl = daoImpl;
      this.monthId = monthId;
      this.days = list;
   }

   @Override
   public Object invoke(Object object) {
      Continuation continuation = (Continuation) object;
      return HistoryDayDao.DefaultImpls.deleteAndInsertAll(this.daoImpl, this.monthId, this.days, continuation);
   }
}

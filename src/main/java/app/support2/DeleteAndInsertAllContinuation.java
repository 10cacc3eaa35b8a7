/*
 * Continuation state for the suspending deleteAndInsertAll default implementation. It keeps the
 * resume label, the last result, and the dao and items that must survive across suspensions.
 */
package app.support2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(
   f = "SupportDao.kt",
   l = {32, 33},
   m = "deleteAndInsertAll",
   c = "uz.agrobank.mobile.db.dao.reg.SupportDao$DefaultImpls"
)
public final class DeleteAndInsertAllContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public SupportDao dao;
   public List items;

   public DeleteAndInsertAllContinuation(Continuation<? super DeleteAndInsertAllContinuation> $completion) {
      super((Continuation) $completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit flags a resume, so deleteAndInsertAll reuses this object and its
      // saved dao and items; that is why null is passed for both.
      this.label |= Integer.MIN_VALUE;
      return SupportDao.DefaultImpls.deleteAndInsertAll(null, null, this);
   }
}

/*
 * Coroutine body that forwards one analyzer error to the loop's failure listener as an interim
 * error, then returns TRUE.
 */
package app.scan.framework;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.AnalyzerLoop$handleAnalyzerFailure$2",
    f = "Loop.kt",
    l = {},
    m = "invokeSuspend"
)
public final class HandleAnalyzerFailureAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final AnalyzerLoop<Object, Object, Object> loop;
   public final Throwable error;

   public HandleAnalyzerFailureAction(AnalyzerLoop<Object, Object, Object> loop, Throwable error, kotlin.coroutines.Continuation<? super HandleAnalyzerFailureAction> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.loop = loop;
      this.error = error;
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // A fresh instance captures the same loop and error; the value argument is unused.
      return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation) (new HandleAnalyzerFailureAction(loop, error, (kotlin.coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Requires a CoroutineScope as first argument; the copy starts right away with Unit.
      return ((HandleAnalyzerFailureAction)(Object)this.create((CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Any exception thrown by the listener propagates out of this call instead of the TRUE
      // result.
      loop.failureListener.onInterimError(error);
      // The result is always TRUE, whatever the listener did with the error.
      return Boolean.TRUE;
   }
}

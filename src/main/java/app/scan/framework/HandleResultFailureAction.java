package app.scan.framework;

import core.Unit;
import functions.Function2;
import app.mapping.CoroutineScope;

@continuations.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.AnalyzerLoop$handleResultFailure$2",
    f = "Loop.kt",
    l = {},
    m = "invokeSuspend"
)
public final class HandleResultFailureAction extends continuations.SuspendLambda implements Function2 {
   public final AnalyzerLoop<Object, Object, Object> loop;
   public final Throwable error;

   public HandleResultFailureAction(AnalyzerLoop<Object, Object, Object> loop, Throwable error, coroutines.Continuation<? super HandleResultFailureAction> completion) {
      super(2, (coroutines.Continuation) completion);
      this.loop = loop;
      this.error = error;
   }

   @Override
   public final coroutines.Continuation<Unit> create(Object value, coroutines.Continuation<?> completion) {
      return (coroutines.Continuation<Unit>)(coroutines.Continuation) (new HandleResultFailureAction(loop, error, (coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each call builds a fresh copy holding the same loop and error, then runs it at once.
      return ((HandleResultFailureAction)(Object)this.create((CoroutineScope)p1, (coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      androidx.constraintlayout.widget.i_2.X(result);
      // The result-handling error is reported as final to the loop's listener. The result is
      // always TRUE, whatever the error.
      loop.failureListener.onFinalError(error);
      return Boolean.TRUE;
   }
}

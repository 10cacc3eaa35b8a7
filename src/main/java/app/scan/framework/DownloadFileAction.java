package app.scan.framework;

import core.Unit;
import functions.Function2;
import app.mapping.CoroutineScope;

@continuations.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.FetcherKt$downloadFile$2",
    f = "Fetcher.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DownloadFileAction extends continuations.SuspendLambda implements Function2 {


   // Captures no state, so create needs only the completion to build a new copy.
   public DownloadFileAction(coroutines.Continuation<? super DownloadFileAction> completion) {
      super(2, (coroutines.Continuation) completion);
   }

   @Override
   public final coroutines.Continuation<Unit> create(Object value, coroutines.Continuation<?> completion) {
      return (coroutines.Continuation<Unit>)(coroutines.Continuation) (new DownloadFileAction((coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope coroutineScope = (CoroutineScope) p1;
      coroutines.Continuation completion = (coroutines.Continuation) p2;
      new DownloadFileAction(completion);
      Unit unit = Unit.INSTANCE;
      androidx.constraintlayout.widget.i_2.X(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The body does no work and finishes with Unit without suspending.
      androidx.constraintlayout.widget.i_2.X(result);
      return Unit.INSTANCE;
   }
}

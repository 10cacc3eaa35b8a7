/*
 * Coroutine body for a file download whose invokeSuspend only checks its input and returns Unit.
 */
package app.scan.framework;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.FetcherKt$downloadFile$2",
    f = "Fetcher.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DownloadFileAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {


   public DownloadFileAction(kotlin.coroutines.Continuation<? super DownloadFileAction> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // create ignores its value argument.
      return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation) (new DownloadFileAction((kotlin.coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope coroutineScope = (CoroutineScope) p1;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
      // The new instance is not kept or run; invoke returns Unit straight away.
      new DownloadFileAction(completion);
      Unit unit = Unit.INSTANCE;
      // throwOnFailure passes Unit through, since only a failed Result makes it throw.
      kotlin.ResultKt.throwOnFailure(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed Result passed on resume is rethrown here; otherwise the result is Unit.
      kotlin.ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}

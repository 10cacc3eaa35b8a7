/*
 * Coroutine body that deletes one captured File and returns whether File.delete succeeded, boxed
 * as a Boolean.
 */
package app.scan.framework;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.FetcherKt$downloadAndVerify$2",
    f = "Fetcher.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DeleteFileAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final File file;

   public DeleteFileAction(File file, kotlin.coroutines.Continuation<? super DeleteFileAction> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.file = file;
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // Each run gets a new instance holding the same file; the value argument is unused.
      return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation) (new DeleteFileAction(file, (kotlin.coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Runs at once with Unit as input.
      return ((DeleteFileAction)(Object)this.create((CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // False when the file is absent, cannot be removed, or is a non-empty directory; no
      // exception is thrown for these cases.
      return file.delete();
   }
}

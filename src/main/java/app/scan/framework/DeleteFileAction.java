package app.scan.framework;

import java.io.File;

import core.Unit;
import functions.Function2;
import app.mapping.CoroutineScope;

@continuations.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.FetcherKt$downloadAndVerify$2",
    f = "Fetcher.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DeleteFileAction extends continuations.SuspendLambda implements Function2 {
   public final File file;

   public DeleteFileAction(File file, coroutines.Continuation<? super DeleteFileAction> completion) {
      super(2, (coroutines.Continuation) completion);
      this.file = file;
   }

   @Override
   public final coroutines.Continuation<Unit> create(Object value, coroutines.Continuation<?> completion) {
      return (coroutines.Continuation<Unit>)(coroutines.Continuation) (new DeleteFileAction(file, (coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each call builds a fresh copy bound to the same file, then runs it at once.
      return ((DeleteFileAction)(Object)this.create((CoroutineScope)p1, (coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      androidx.constraintlayout.widget.i_2.X(result);
      // Returns the boxed result of File.delete. It is false when the file is absent or could not
      // be removed, so callers must check it.
      return file.delete();
   }
}

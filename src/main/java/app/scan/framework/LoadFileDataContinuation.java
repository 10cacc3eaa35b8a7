/*
 * Saved state of a suspended Loader.loadFileData call, keeping its file source, saver and buffer
 * between steps.
 */
package app.scan.framework;

import java.nio.ByteBuffer;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.Loader",
    f = "Loader.kt",
    l = {59, 64, 65, 69},
    m = "loadFileData"
)
public final class LoadFileDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int state;
   public Object result;
   public FileSource fileSource;
   public FileSaver fileSaver;
   public ByteBuffer buffer;
   // The loader whose loadFileData is resumed.
   public final Loader loader;

   public LoadFileDataContinuation(Loader loader, kotlin.coroutines.Continuation<? super LoadFileDataContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resume, so loadFileData reuses this object and continues on the same
      // loader.
      this.state |= Integer.MIN_VALUE;
      return loader.loadFileData(null, this);
   }
}

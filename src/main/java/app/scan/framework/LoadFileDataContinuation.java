package app.scan.framework;

import java.nio.ByteBuffer;

@continuations.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.Loader",
    f = "Loader.kt",
    l = {59, 64, 65, 69},
    m = "loadFileData"
)
public final class LoadFileDataContinuation extends continuations.ComponentBase {
   public int state;
   public Object result;
   public FileSource fileSource;
   public FileSaver fileSaver;
   public ByteBuffer buffer;
   public final Loader loader;

   public LoadFileDataContinuation(Loader loader, coroutines.Continuation<? super LoadFileDataContinuation> continuation) {
      super((coroutines.Continuation) continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state before re-entering loadFileData. This marks the call as a
      // resumption of this saved frame, not a fresh call.
      this.state |= Integer.MIN_VALUE;
      return loader.loadFileData(null, this);
   }
}

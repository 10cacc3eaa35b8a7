/*
 * Saved state of a suspended Loader.loadResourceData call, keeping the resource source between
 * steps.
 */
package app.scan.framework;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.Loader",
    f = "Loader.kt",
    l = {35, 40, 41},
    m = "loadResourceData"
)
public final class LoadResourceDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int state;
   public Object firstResult;
   public Object secondResult;
   public ResourceSource resource;
   public final Loader loader;

   public LoadResourceDataContinuation(Loader loader, kotlin.coroutines.Continuation<? super LoadResourceDataContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value goes into secondResult; firstResult is not touched here.
      this.secondResult = result;
      // Flagging the sign bit lets loadResourceData continue on this loader from its saved step.
      this.state |= Integer.MIN_VALUE;
      return loader.loadResourceData(null, this);
   }
}

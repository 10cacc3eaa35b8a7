/*
 * Saved state of a suspended AnalyzerLoop.handleAnalyzerFailure call.
 */
package app.scan.framework;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.AnalyzerLoop",
    f = "Loop.kt",
    l = {147, 148},
    m = "handleAnalyzerFailure"
)
public final class HandleAnalyzerFailureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int state;
   public Object result;
   // Holds the loop across suspension points; loop is the instance the call is resumed on.
   public AnalyzerLoop loopRef;
   public final AnalyzerLoop<Object, Object, Object> loop;

   public HandleAnalyzerFailureContinuation(AnalyzerLoop<Object, Object, Object> loop, kotlin.coroutines.Continuation<? super HandleAnalyzerFailureContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.loop = loop;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // The sign bit on state flags a resume so the callee continues from its saved step; the
      // error argument is passed as null.
      return AnalyzerLoop.handleAnalyzerFailure(loop, null, this);
   }
}

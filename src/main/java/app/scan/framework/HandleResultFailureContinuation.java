/*
 * Saved state of a suspended AnalyzerLoop.handleResultFailure call.
 */
package app.scan.framework;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.AnalyzerLoop",
    f = "Loop.kt",
    l = {153, 154},
    m = "handleResultFailure"
)
public final class HandleResultFailureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int state;
   public Object result;
   // Keeps the loop between suspension points; loop is the receiver the call resumes on.
   public AnalyzerLoop loopRef;
   public final AnalyzerLoop<Object, Object, Object> loop;

   public HandleResultFailureContinuation(AnalyzerLoop<Object, Object, Object> loop, kotlin.coroutines.Continuation<? super HandleResultFailureContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.loop = loop;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // The sign bit on state flags a resume so the callee continues from its saved step; the
      // error argument is passed as null here.
      return AnalyzerLoop.handleResultFailure(loop, null, this);
   }
}

/*
 * Saved state of a suspended downloadAndVerify call, holding the verifier, url and path between
 * suspension points.
 */
package app.scan.framework;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.FetcherKt",
    f = "Fetcher.kt",
    l = {734, 735, 738},
    m = "downloadAndVerify"
)
public final class DownloadAndVerifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int state;
   public Object result;
   public Object verifier;
   public String url;
   public String path;

   public DownloadAndVerifyContinuation(kotlin.coroutines.Continuation<? super DownloadAndVerifyContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resume, so the called function can continue from its saved
      // state rather than start over.
      this.state |= Integer.MIN_VALUE;
      return core.StateFlows.downloadAndVerify(null, null, null, this);
   }
}

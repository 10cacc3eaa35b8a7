/*
 * Saved state of a suspended fallbackDownloadDetails call on an UpdatingModelWebFetcher.
 */
package app.scan.framework;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.UpdatingModelWebFetcher",
    f = "Fetcher.kt",
    l = {550},
    m = "fallbackDownloadDetails$suspendImpl"
)
public final class FallbackDownloadDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int state;
   public Object result;
   // Kept across the suspension; fetcher is the receiver the call is resumed on.
   public UpdatingModelWebFetcher downloader;
   public final UpdatingModelWebFetcher fetcher;

   public FallbackDownloadDetailsContinuation(UpdatingModelWebFetcher fetcher, kotlin.coroutines.Continuation<? super FallbackDownloadDetailsContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.fetcher = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, and the static call then continues with this object as its
      // continuation.
      this.state |= Integer.MIN_VALUE;
      return UpdatingModelWebFetcher.fallbackDownloadDetails(fetcher, this);
   }
}

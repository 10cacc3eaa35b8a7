/*
 * Coroutine body that makes sure a named folder exists under the fetcher's context cache directory
 * and returns its File.
 */
package app.scan.framework;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.UpdatingModelWebFetcher$ensureLocalFolder$2",
    f = "Fetcher.kt",
    l = {},
    m = "invokeSuspend"
)
public final class EnsureLocalFolderAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final UpdatingModelWebFetcher resolver;
   public final String folderName;

   public EnsureLocalFolderAction(UpdatingModelWebFetcher resolver, String folderName, kotlin.coroutines.Continuation<? super EnsureLocalFolderAction> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.resolver = resolver;
      this.folderName = folderName;
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation) (new EnsureLocalFolderAction(resolver, folderName, (kotlin.coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((EnsureLocalFolderAction)(Object)this.create((CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // folderName is resolved against getCacheDir, so "models" gives <cache>/models; a name with
      // separators gives nested folders, which mkdirs creates.
      File folder = new File(resolver.context.getCacheDir(), folderName);
      // A plain file sitting on the name is removed first, since mkdirs cannot turn it into a
      // folder.
      if (folder.exists() && !folder.isDirectory()) {
         folder.delete();
      }

      if (!folder.exists()) {
         folder.mkdirs();
      }

      // The booleans from delete and mkdirs are not checked, so the File is returned even if it
      // still does not exist as a folder.
      return folder;
   }
}

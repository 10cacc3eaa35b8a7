package app.scan.framework;

import android.content.Context;
import java.io.File;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The card scanner's model fetcher (Fetcher.kt): models of [modelClass] are kept in a folder of
 * that name under the app's cache directory (ensureLocalFolder). When no newer model can be
 * fetched, the fallback is the newest model already in that folder, as a FileSource for the
 * Loader. fallbackDownloadDetails is a suspend function in its compiled form (its frame is
 * FallbackDownloadDetailsContinuation).
 */
public class UpdatingModelWebFetcher {
    public final Context context;
    public final String modelClass;

    public UpdatingModelWebFetcher(Context context, String modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    /** The cache folder [folderName], made on the IO dispatcher when it is missing. */
    public Object ensureLocalFolder(String folderName, Continuation<? super File> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new EnsureLocalFolderAction(this, folderName, null), continuation);
    }

    /** The newest model file in the model class's folder (line 550: the folder), or null when it holds none. */
    public static Object fallbackDownloadDetails(UpdatingModelWebFetcher fetcher, Continuation<? super FileSource> completion) {
        FallbackDownloadDetailsContinuation frame;
        if (completion instanceof FallbackDownloadDetailsContinuation
                && (((FallbackDownloadDetailsContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (FallbackDownloadDetailsContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new FallbackDownloadDetailsContinuation(fetcher, (Continuation) completion);
        }
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.downloader = fetcher;
                frame.state = 1;
                result = fetcher.ensureLocalFolder(fetcher.modelClass, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        File[] files = ((File) result).listFiles(File::isFile);
        if (files == null || files.length == 0) return null;
        File newest = files[0];
        for (File file : files) {
            if (file.lastModified() > newest.lastModified()) newest = file;
        }
        return new FileSource(fetcher.modelClass, newest.getName(), newest);
    }
}

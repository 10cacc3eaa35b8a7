/*
 * Turns a FileSource or ResourceSource into a read-only ByteBuffer over its bytes, using the
 * context's resources for the latter. Each load is a state machine. State 0 checks the input and
 * starts the read on the IO dispatcher through withContext, then either returns the buffer at once
 * or returns the suspension marker. When the read finishes, the coroutine machinery calls the same
 * method again with the frame, and state 1 rethrows any failure and hands back the buffer.
 */
package app.scan.framework;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads a scanner model's bytes (Loader.kt): from a file or from a raw resource, read on the IO
 * dispatcher into a read-only mapped buffer; null when the model cannot be read. Both loads are
 * suspend functions in their compiled form (frames LoadFileDataContinuation and
 * LoadResourceDataContinuation).
 */
public class Loader {
    private final Context context;

    public Loader(Context context) {
        this.context = context;
    }

    /** The file's bytes, or null when there is no file or it cannot be read. */
    public Object loadFileData(FileSource source, Continuation<? super ByteBuffer> completion) {
        LoadFileDataContinuation frame;
        // A frame whose state has the sign bit set is this method being resumed. Removing the bit
        // restores the saved state, so the switch takes the resume branch instead of starting a
        // second read.
        if (completion instanceof LoadFileDataContinuation
                && (((LoadFileDataContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (LoadFileDataContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new LoadFileDataContinuation(this, (Continuation) completion);
        }
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A null source, a missing file or a path that is not a regular file returns null
                // at once, without switching dispatchers.
                if (source == null || source.file == null || !source.file.isFile()) return null;
                frame.fileSource = source;
                frame.state = 1;
                final FileSource file = source;
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2<Object, Object, Object>) (scope, c) -> {
                    try (FileInputStream input = new FileInputStream(file.file)) {
                        // Maps from offset 0 over the file's full length; a FileChannel mapping
                        // stays valid after the try block closes the stream.
                        return input.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.file.length());
                    } catch (IOException e) {
                        // Only IOException becomes null here; any other exception propagates out
                        // of withContext to the caller.
                        return null;
                    }
                }, frame);
                // The state is already 1 here, so the resumed call falls into case 1 with the
                // buffer as its result.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.buffer = (ByteBuffer) result;
        return result;
    }

    /** The raw resource's bytes, or null when it cannot be opened. */
    public Object loadResourceData(ResourceSource source, Continuation<? super ByteBuffer> completion) {
        LoadResourceDataContinuation frame;
        if (completion instanceof LoadResourceDataContinuation
                && (((LoadResourceDataContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (LoadResourceDataContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new LoadResourceDataContinuation(this, (Continuation) completion);
        }
        Object result = frame.secondResult;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.resource = source;
                frame.state = 1;
                final ResourceSource resource = source;
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2<Object, Object, Object>) (scope, c) -> {
                    // Maps only the resource's slice of the package file, from its start offset
                    // for its declared length. Any exception, such as a resource that cannot be
                    // opened as a descriptor, gives null.
                    try (AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(resource.resourceId);
                         FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
                        MappedByteBuffer buffer = input.getChannel().map(FileChannel.MapMode.READ_ONLY,
                                descriptor.getStartOffset(), descriptor.getDeclaredLength());
                        return buffer;
                    } catch (Exception e) {
                        return null;
                    }
                }, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.firstResult = result;
        return result;
    }
}

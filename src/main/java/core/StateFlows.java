/*
 * Downloads a file and checks its SHA-256 before it is handed back, as a suspend function laid out
 * as a state machine over a continuation frame. The frame records how far the call has got (0 at
 * the start, 1 after the download, 2 after verification) along with the url, path and verifier, so
 * a resumed call picks up from there. download and sha256 do the blocking IO, and verdict keeps
 * the file only when the verifier answered true.
 */
package core;

import app.scan.framework.DownloadAndVerifyContinuation;
import app.scan.framework.Verifier;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The card scanner's model download (Fetcher.kt downloadAndVerify), in its compiled form (its
 * frame is DownloadAndVerifyContinuation): the file at url is saved at path on the IO
 * dispatcher, then the verifier (an app.scan.framework.Verifier) checks the file's SHA-256 (hex);
 * the file when it passes, else null and the file is deleted.
 */
public final class StateFlows {
    private StateFlows() {}

    public static Object downloadAndVerify(String url, String path, Object verifier, Continuation<? super File> completion) {
        DownloadAndVerifyContinuation frame;
        // A frame with its sign bit set means this function is being resumed. The bit is cleared
        // and the stored state picks the step to continue, so state 0x80000001 becomes 1. Any
        // other continuation belongs to the caller, so a fresh frame wraps it.
        if (completion instanceof DownloadAndVerifyContinuation
                && (((DownloadAndVerifyContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (DownloadAndVerifyContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new DownloadAndVerifyContinuation((Continuation) completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0:
                // A failure delivered on resume is rethrown here instead of being treated as a
                // result.
                ResultKt.throwOnFailure(result);
                frame.url = url;
                frame.path = path;
                frame.verifier = verifier;
                // The state is set before the call, so that if it suspends, the resume lands in
                // case 1 with the downloaded file as its result.
                frame.state = 1;
                final String source = url;
                final String target = path;
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2<Object, Object, Object>) (scope, c) -> download(source, target), frame);
                if (result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // The verifier had suspended. The file is rebuilt from the stored path because the
                // local file variable does not survive the suspension.
                return verdict(result, new File(frame.path));
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        File file = (File) result;
        // A failed download returns null without calling the verifier.
        if (file == null) return null;
        frame.state = 2;
        // The verifier receives the hex digest and the file. If it suspends, its answer comes back
        // through case 2.
        result = ((Verifier<File, String, Object>) frame.verifier).verify(sha256(file), file, frame);
        if (result == suspended) return suspended;
        return verdict(result, file);
    }

    private static File verdict(Object passed, File file) {
        // Only Boolean.TRUE keeps the file. False, null or any other answer deletes it.
        if (Boolean.TRUE.equals(passed)) return file;
        file.delete();
        return null;
    }

    private static File download(String url, String path) {
        File file = new File(path);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream input = connection.getInputStream(); FileOutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) != -1; ) output.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (Exception e) {
            // Any error, including one partway through writing, removes the file, so no incomplete
            // download stays at path.
            file.delete();
            return null;
        }
    }

    private static String sha256(File file) {
        try (InputStream input = new java.io.FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) digest.update(buffer, 0, n);
            StringBuilder hex = new StringBuilder();
            // Each byte becomes two lowercase hex digits (byte 0x0A becomes "0a"), giving 64
            // characters for the 32-byte digest.
            for (byte b : digest.digest()) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

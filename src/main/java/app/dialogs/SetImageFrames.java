/*
 * Runs the suspending ChatScreen.setImage as a state machine on a SetImageContinuation frame.
 * Label 0 reads the screen's picture and starts compressing it. Label 1 resumes with the
 * compressed file. Both paths then build a JPEG multipart part named "file" and pass it to the
 * screen's sendImage.
 */
package app.dialogs;

import java.io.File;

import compress.CompressChainKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import uz.agrobank.mobile.ui.screen.chatscreen.message.ChatScreen;

/**
 * Body of ChatScreen.setImage on the first commit's frame {@link SetImageContinuation}: the chosen
 * picture is compressed (label 1 resumes there), then sent as a file part of the open request.
 */
public final class SetImageFrames {
    private SetImageFrames() {
    }

    public static Object setImage(ChatScreen screen, Continuation continuation) {
        SetImageContinuation frame;
        // A frame with the sign bit set in its label is a resume of this call, so the bit is
        // cleared to get the real label back. Any other continuation is wrapped in a new frame.
        if (continuation instanceof SetImageContinuation
                && (((SetImageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SetImageContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SetImageContinuation(screen, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object compressed;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                File picture = screen.getImage();
                // With no picture chosen, the call finishes at once and sends nothing.
                if (picture == null) {
                    return Unit.INSTANCE;
                }
                frame.chatDialog = screen;
                frame.label = 1;
                compressed = CompressChainKt.compressImage(picture, frame);
                // If compression suspends, the frame is resumed later with the file as its result,
                // taking the label 1 path with the screen restored from chatDialog.
                if (compressed == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                screen = frame.chatDialog;
                compressed = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        File file = (File) compressed;
        frame.innerJob = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse("image/jpeg")));
        // Cleared once used, so the frame keeps no reference to the screen.
        frame.chatDialog = null;
        screen.sendImage(frame.innerJob);
        frame.innerJob = null;
        return Unit.INSTANCE;
    }
}

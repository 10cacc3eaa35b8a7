/*
 * Returns the suspended marker when compression pauses, and otherwise Unit once the photo is sent
 * or when there is no photo. A resumed call gets the compressed file from the frame's result
 * rather than from a return value, and reads the screen back from the frame.
 */
package personaldata;

import java.io.File;

import compress.CompressChainKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen;

/**
 * Body of PersonalDataScreen.uploadImage on the first commit's frame {@link UploadImageContinuation}:
 * the chosen photo is compressed (label 1 resumes there), then sent as the avatar.
 */
public final class UploadImageFrames {
    private UploadImageFrames() {
    }

    public static Object uploadImage(PersonalDataScreen screen, Continuation continuation) {
        UploadImageContinuation frame;
        // The sign bit in the label marks a frame that is being resumed. It is cleared so that the
        // switch sees the saved step.
        if (continuation instanceof UploadImageContinuation
                && (((UploadImageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (UploadImageContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UploadImageContinuation(screen, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object compressed;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                File photo = screen.getImageFile();
                // With no image chosen, nothing is compressed or sent.
                if (photo == null) {
                    return Unit.INSTANCE;
                }
                // The resume path reads the screen from the frame, not from the parameter, so it
                // is stored before compression can suspend.
                frame.screenRef = screen;
                frame.label = 1;
                compressed = CompressChainKt.compressImage(photo, frame);
                if (compressed == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                screen = frame.screenRef;
                // After a suspended compression, the compressed file arrives as the frame's
                // result.
                compressed = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The frame is released from the screen before the photo goes out.
        frame.screenRef = null;
        screen.sendPhoto((File) compressed);
        return Unit.INSTANCE;
    }
}

/*
 * sendRequest is a resumable suspend body: it runs until a photo compression suspends, then
 * returns the suspension marker. The frame's label records which photo was in flight, and the
 * frame also keeps the builder and screen. On resumption the switch adds the returned file and the
 * loop goes on from the next photo. Only after all present photos are added is the body built and
 * handed once to the screen's view model.
 */
package app.passportdata;

import java.io.File;

import compress.CompressChainKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen;

/**
 * Body of PassportDataScreen.sendRequest on the first commit's frame
 * {@link PassportDataSendRequestContinuation}: the form's texts go into a multipart request, then
 * each photo is compressed (labels 1-3 resume after the passport page, the registration page and
 * the selfie) and added; the request goes out as a new passport, or as a change of the one on file.
 */
public final class PassportSendRequest {
    /**
     * The loop's index and addImage both index this array, so its order must match the file chosen
     * per index: passport file, then getPropiskaFile, then selfie.
     */
    private static final String[] IMAGE_PARTS = {"passport_img1", "passport_img2", "passport_img3"};

    private PassportSendRequest() {
    }

    public static Object sendRequest(PassportDataScreen screen, Continuation continuation) {
        PassportDataSendRequestContinuation frame;
        // A frame passed in with the label's high bit set is one being resumed. It is reused and
        // the bit removed, for example 0x80000002 becomes label 2. Any other continuation is
        // wrapped in a new frame.
        if (continuation instanceof PassportDataSendRequestContinuation
                && (((PassportDataSendRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PassportDataSendRequestContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PassportDataSendRequestContinuation(screen, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MultipartBody.Builder request;
        int index;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                request = new MultipartBody.Builder().setType(MultipartBody.FORM);
                request.addFormDataPart("id", String.valueOf(screen.getPassportId()));
                request.addFormDataPart("type", screen.getPassportType());
                request.addFormDataPart("name", screen.getName());
                request.addFormDataPart("surname", screen.getSurname());
                request.addFormDataPart("middlename", screen.getMiddleName());
                request.addFormDataPart("serie", screen.getSerie());
                request.addFormDataPart("number", screen.getNumber());
                request.addFormDataPart("pinfl", screen.getPinfl());
                request.addFormDataPart("given_by", screen.getGivenBy());
                request.addFormDataPart("given_date", screen.getGivenDate());
                request.addFormDataPart("expiry_date", screen.getExpiryDate());
                request.addFormDataPart("birth_date", screen.getBirthDate());
                request.addFormDataPart("birth_place", screen.getBirthPlace());
                request.addFormDataPart("country", screen.getCountry());
                request.addFormDataPart("region", screen.getRegion());
                request.addFormDataPart("address", screen.getAddress());
                index = 0;
                break;
            case 1:
            case 2:
            case 3:
                // A failed compression arrives as a failure result and is rethrown here, so
                // nothing is sent.
                ResultKt.throwOnFailure(frame.result);
                screen = frame.screenRef;
                request = frame.request;
                // The label was saved as index + 1, so label 2 means photo 1 finished: it goes in
                // as IMAGE_PARTS[1], and the loop resumes at index 2.
                index = frame.label;
                addImage(request, index - 1, (File) frame.result);
                break;
            default:
                // Any other label is a state this body never sets.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        for (; index < IMAGE_PARTS.length; index++) {
            File file = index == 0 ? screen.getPassportFile() : index == 1 ? screen.getPropiskaFile() : screen.getSelfieFile();
            // A missing photo leaves its part out of the request and causes no suspension.
            if (file == null) {
                continue;
            }
            // These fields are saved before the call because a resumed run starts again at the
            // switch with only the frame's fields.
            frame.screenRef = screen;
            frame.request = request;
            frame.label = index + 1;
            Object compressed = CompressChainKt.compressImage(file, frame);
            if (compressed == suspended) {
                return suspended;
            }
            // Compression finished without suspending, so the file is added now and the loop
            // continues in this same call.
            addImage(request, index, (File) compressed);
        }
        // Drops the frame's references once no resumption can need them.
        frame.screenRef = null;
        frame.request = null;
        RequestBody body = request.build();
        // A nonzero id goes as a change of the passport on file; id 0, also sent as the "id" part,
        // makes a new one.
        if (screen.getPassportId() != 0) {
            screen.viewModel().changePassport(PassportDataScreen.COMPONENT_CODE, body);
        } else {
            screen.viewModel().sendPassport(PassportDataScreen.COMPONENT_CODE, body);
        }
        return Unit.INSTANCE;
    }

    private static void addImage(MultipartBody.Builder request, int index, File file) {
        request.addFormDataPart(IMAGE_PARTS[index], file.getName(), RequestBody.create(file, MediaType.parse("image/jpeg")));
    }
}

package app.identification2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.MultipartBody;
import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen;

/**
 * Body of IdentificationWithApiScreen.nextButtonClick on the first commit's frame
 * {@link NextButtonClickContinuation}: the form's fields go into the passport form (a multipart
 * request), which is held across the one suspension, the check of the client (v1/myid/check);
 * when the client still needs identifying, the form goes to the view model and the check's
 * passing goes out on checkPassed (ScreenResultObserver kind 0 then sends the second part).
 */
public final class NextButtonClick {
    private NextButtonClick() {
    }

    public static Object nextButtonClick(IdentificationWithApiScreen screen, Continuation continuation) {
        NextButtonClickContinuation frame;
        if (continuation instanceof NextButtonClickContinuation
                && (((NextButtonClickContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (NextButtonClickContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new NextButtonClickContinuation(screen, continuation);
        }
        Object passed;
        MultipartBody.Builder form;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                screen.setPassposrSeria(screen.getBinding().seriesEdit.getText().toString().toUpperCase());
                screen.setPassportNumber(screen.getBinding().numberEdit.getText().toString());
                screen.setPnfl(screen.getBinding().pinEdit.getText().toString());
                screen.setFinalPinfl(screen.getPnfl());
                screen.setLastName(screen.getBinding().lastNameEdit.getText().toString());
                screen.setSecondPart(false);
                form = screen.getViewModel().passportForm(screen.getFinalPinfl().isEmpty() ? screen.getPinflData() : screen.getFinalPinfl(),
                        screen.getPassposrSeria(), screen.getPassportNumber(), screen.getFinalPhoneNumber(), screen.getLastName());
                frame.L$0 = screen;
                frame.L$1 = form;
                frame.label = 1;
                passed = screen.getViewModel().check(screen.getPnfl(), screen.getPassposrSeria() + screen.getPassportNumber(), frame);
                if (passed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return passed;
                }
                break;
            case 1:
                screen = frame.L$0;
                form = frame.L$1;
                ResultKt.throwOnFailure(frame.result);
                passed = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.L$0 = null;
        frame.L$1 = null;
        if ((Boolean) passed) {
            screen.getViewModel().setPendingForm(form);
            screen.getViewModel().getCheckPassed().setValue(true);
        }
        return Unit.INSTANCE;
    }
}

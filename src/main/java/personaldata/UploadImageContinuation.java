/*
 * Holds the suspended state of PersonalDataScreen's uploadImage so the call can continue after it
 * suspends. When resumed, it records the delivered value in result and hands itself straight back
 * to resumeUploadImage.
 */
package personaldata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen", f = "PersonalDataScreen.kt", l = 685, m = "uploadImage")
public final class UploadImageContinuation extends ContinuationImpl {
    public PersonalDataScreen screenRef;
    /**
     * Value delivered on resumption; resumeUploadImage reads it from here.
     */
    public Object result;
    /**
     * State marker for resumeUploadImage; its lower bits hold the resume state and the sign bit is
     * set on each resume.
     */
    public int label;
    public final /* synthetic */ PersonalDataScreen screen;

    public UploadImageContinuation(PersonalDataScreen personalDataScreen, Continuation<? super UploadImageContinuation> continuation) {
        super((Continuation) continuation);
        this.screen = personalDataScreen;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits as they were, telling resumeUploadImage it
        // is re-entered with this existing object.
        this.label |= Integer.MIN_VALUE;
        return PersonalDataScreen.resumeUploadImage(this.screen, this);
    }
}

/*
 * Holds the state of the suspend function nextButtonClick of IdentificationWithApiScreen between
 * suspensions. On resume, invokeSuspend records the result and calls nextButtonClick again with
 * this object, which reads label to choose where to continue and reads back the saved locals.
 */
package app.identification2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import okhttp3.MultipartBody;

import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen", f = "IdentificationWithApiScreen.kt", l = {412}, m = "nextButtonClick")
public final class NextButtonClickContinuation extends ContinuationImpl {
    // Locals kept across the suspension: the screen and the multipart builder being filled.
    public IdentificationWithApiScreen L$0;
    public MultipartBody.Builder L$1;
    // The low bits hold the resume point inside nextButtonClick.
    public int label;
    public Object result;
    public final IdentificationWithApiScreen this$0;

    public NextButtonClickContinuation(IdentificationWithApiScreen identificationWithApiScreen, Continuation<? super NextButtonClickContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = identificationWithApiScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return IdentificationWithApiScreen.nextButtonClick(this.this$0, this);
    }
}

/*
 * Holds the resume state for a suspending call made through CoroutineUtils.callApi: when the
 * awaited work completes, invokeSuspend stores the outcome and re-enters callApi with this object
 * as its continuation.
 */
package app.error2;

import app.flow.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uz.agrobank.mobile.retrofit.ErrorUtilsKt", f = "ErrorUtils.kt", l = {36}, m = "getResponse")
public final class GetResponseContinuation<T> extends ContinuationImpl {
    public Object result;
    // State-machine step; its sign bit marks a resumed call.
    public int label;

    public GetResponseContinuation(Continuation<? super GetResponseContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.INSTANCE.callApi(null, this);
    }
}

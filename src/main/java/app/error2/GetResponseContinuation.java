package app.error2;

import errorutils.CoroutineUtils;
import h8.d_2;
import j8.c_2;
import j8.e_2;

/**
 * Continuation state for the suspend getResponse call; result and label carry its progress across
 * one suspension point.
 */
@e_2(c = "uz.agrobank.mobile.retrofit.ErrorUtilsKt", f = "ErrorUtils.kt", l = {36}, m = "getResponse")
public final class GetResponseContinuation<T> extends c_2 {
    public Object result;
    public int label;

    public GetResponseContinuation(d_2<? super GetResponseContinuation> continuation) {
        super((d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.getResponse(null, this);
    }
}

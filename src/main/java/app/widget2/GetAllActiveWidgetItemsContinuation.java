/*
 * Holds the suspended state of WidgetRepositoryImpl.getAllActiveWidgetItems: the repository, the
 * last resumed result and the state label. On resume it reenters that method, passing itself.
 */
package app.widget2;

import kotlin.coroutines.Continuation;

import widgetimpl.WidgetRepositoryImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uz.agrobank.mobile.module.repository.domain.repository.implementation.WidgetRepositoryImpl", f = "WidgetRepositoryImpl.kt", l = {56}, m = "getAllActiveWidgetItems")
public final class GetAllActiveWidgetItemsContinuation extends ContinuationImpl {
    public final WidgetRepositoryImpl $this_getAllActiveWidgetItems;
    public Object result;
    public int label;

    public GetAllActiveWidgetItemsContinuation(WidgetRepositoryImpl widgetRepositoryImpl, Continuation<? super GetAllActiveWidgetItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.$this_getAllActiveWidgetItems = widgetRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume. Kotlin suspend functions use this marker to
        // recognise this continuation and reuse it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.$this_getAllActiveWidgetItems.getAllActiveWidgetItems(this);
    }
}

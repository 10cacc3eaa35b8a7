/*
 * Holds the suspended state of WidgetRepositoryImpl.getAllWidget. Two spill slots carry a value
 * and a list across suspension, and on resume getAllWidget is reentered with this object.
 */
package app.widget2;

import kotlin.coroutines.Continuation;

import widgetimpl.WidgetRepositoryImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

@DebugMetadata(c = "uz.agrobank.mobile.module.repository.domain.repository.implementation.WidgetRepositoryImpl", f = "WidgetRepositoryImpl.kt", l = {75, 94}, m = "getAllWidget")
public final class GetAllWidgetContinuation extends ContinuationImpl {
    public Object spilledValue;
    public ArrayList spilledList;
    public final WidgetRepositoryImpl $this_getAllWidget;
    public int label;
    public Object result;

    public GetAllWidgetContinuation(WidgetRepositoryImpl widgetRepositoryImpl, Continuation<? super GetAllWidgetContinuation> continuation) {
        super((Continuation) continuation);
        this.$this_getAllWidget = widgetRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume, so getAllWidget continues from the saved label
        // with this continuation instead of starting a new state machine.
        this.label |= Integer.MIN_VALUE;
        return this.$this_getAllWidget.getAllWidget(this);
    }
}

/*
 * Coroutine body that stores a received list in the view model's insuranceItems holder. create
 * builds a fresh copy for each call and keeps the argument in listItems. invoke then runs
 * invokeSuspend on that copy, which rethrows a failed result before calling setValue with the
 * list. There is no suspension point, so the body finishes in one step and returns Unit.
 */
package app.showcase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM$getShowcaseInsurance$1", f = "ShowCaseScreenVM.kt", l = {}, m = "invokeSuspend")
public final class InsuranceLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object listItems;
    public final ShowCaseScreenVM viewModel;

    public InsuranceLoadCoroutine(ShowCaseScreenVM vm, Continuation<? super InsuranceLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InsuranceLoadCoroutine insuranceLoadCoroutine = new InsuranceLoadCoroutine(viewModel, (Continuation) continuation);
        // Held per instance, so each invocation writes its own list rather than one shared across
        // calls.
        insuranceLoadCoroutine.listItems = obj;
        return (Continuation<Unit>) (Continuation) insuranceLoadCoroutine;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // A non-List argument throws ClassCastException here, before any value is set.
        return ((InsuranceLoadCoroutine) (Object) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List items = (List) this.listItems;
        viewModel.insuranceItems.setValue(items);
        return Unit.INSTANCE;
    }
}

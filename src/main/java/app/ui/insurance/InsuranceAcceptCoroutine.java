/*
 * Suspend lambda that takes one Result2 and stores it in the view model's insuranceAcceptState.
 * invoke builds a fresh instance through create, which carries the view model over and saves the
 * argument, then runs invokeSuspend with Unit.
 */
package app.ui.insurance;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.error2.Result2;

import uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextVm;

// Coroutine body of InsuranceNextVm.getInsuranceAccept: stores each received result in the view model
@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextVm$getInsuranceAccept$1", f = "InsuranceNextVm.kt", l = {}, m = "invokeSuspend")
public final class InsuranceAcceptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Result2 passed in through create until invokeSuspend reads it.
    public Object emittedValue;
    // Shared by every instance that create produces, so all emissions land in the same view model.
    public final InsuranceNextVm viewModel;

    public InsuranceAcceptCoroutine(InsuranceNextVm viewModel, Continuation<? super InsuranceAcceptCoroutine> continuation) {
        // Arity 2 matches Function2: the received value plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InsuranceAcceptCoroutine insuranceAcceptCoroutine = new InsuranceAcceptCoroutine(viewModel, (Continuation) continuation);
        insuranceAcceptCoroutine.emittedValue = obj;
        return (Continuation<Unit>) (Continuation) insuranceAcceptCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The Result2 cast means any other argument type fails with ClassCastException before
        // create runs.
        return ((InsuranceAcceptCoroutine) (Object) create((Result2) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the resume value is a failed Result. invoke passes Unit, so the normal
        // path continues.
        kotlin.ResultKt.throwOnFailure(obj);
        Result2 accountDataItem = (Result2) emittedValue;
        viewModel.insuranceAcceptState.setValue(accountDataItem);
        return Unit.INSTANCE;
    }
}

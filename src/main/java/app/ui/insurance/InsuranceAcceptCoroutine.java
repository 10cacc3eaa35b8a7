package app.ui.insurance;

import d8.n_2;

import h8.d_2;

import j8.e_2;
import j8.i_2;

import o8.p_2;

import result.ApiResult;

import uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextVm;

// Coroutine body of InsuranceNextVm.getInsuranceAccept: stores each received result in the view model
@e_2(c = "uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextVm$getInsuranceAccept$1", f = "InsuranceNextVm.kt", l = {}, m = "invokeSuspend")
public final class InsuranceAcceptCoroutine extends i_2 implements p_2 {
    // Holds the ApiResult passed in through create until invokeSuspend reads it.
    public Object emittedValue;
    public final InsuranceNextVm viewModel;

    public InsuranceAcceptCoroutine(InsuranceNextVm viewModel, d_2<? super InsuranceAcceptCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2<n_2> create(Object obj, d_2<?> continuation) {
        // Each run gets a fresh instance, so a value stored from one emission is never reused by
        // the next.
        InsuranceAcceptCoroutine insuranceAcceptCoroutine = new InsuranceAcceptCoroutine(viewModel, (d_2) continuation);
        insuranceAcceptCoroutine.emittedValue = obj;
        return (d_2<n_2>) (d_2) insuranceAcceptCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InsuranceAcceptCoroutine) (Object) create((ApiResult) obj, (d_2) continuation)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resumed result before state is touched.
        androidx.constraintlayout.widget.i_2.X(obj);
        ApiResult accountDataItem = (ApiResult) emittedValue;
        // The latest result replaces the previous state value, one update for each result.
        viewModel.insuranceAcceptState.setValue(accountDataItem);
        return n_2.a;
    }
}

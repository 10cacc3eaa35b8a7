package app.showcase;

import java.util.List;

import d8.n_2;
import h8.d_2;
import j8.e_2;
import functions.p_2;

import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM;

@e_2(c = "uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM$getShowcaseInsurance$1", f = "ShowCaseScreenVM.kt", l = {}, m = "invokeSuspend")
public final class InsuranceLoadCoroutine extends j8.i_2 implements p_2 {
    public Object listItems;
    public final ShowCaseScreenVM viewModel;

    public InsuranceLoadCoroutine(ShowCaseScreenVM vm, d_2<? super InsuranceLoadCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = vm;
    }

    @Override
    public final d_2<n_2> create(Object obj, d_2<?> continuation) {
        InsuranceLoadCoroutine insuranceLoadCoroutine = new InsuranceLoadCoroutine(viewModel, (d_2) continuation);
        // The received value becomes listItems, and invoke casts it to List, so any other type
        // throws ClassCastException.
        insuranceLoadCoroutine.listItems = obj;
        return (d_2<n_2>) (d_2) insuranceLoadCoroutine;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((InsuranceLoadCoroutine) (Object) create((List) list, (d_2) continuation)).invokeSuspend(n_2.a);
    }

    // Stores the list unchanged in insuranceItems; nothing is filtered or copied here, and a null
    // list is passed on as is.
    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.constraintlayout.widget.i_2.X(obj);
        List items = (List) this.listItems;
        viewModel.insuranceItems.setValue(items);
        return n_2.a;
    }
}

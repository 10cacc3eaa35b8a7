package app.payment.bottomsheet;

import java.util.List;

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM;

/**
 * Suspend block that takes a list of sub-categories and publishes it to the view model.
 */
@j8.e_2(c = "uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM$getSubCategories$1", f = "PaymentListVM.kt", l = {}, m = "invokeSuspend")
public final class SubCategoriesCollector extends j8.i_2 implements o8.p_2 {

    public Object result;
    public final PaymentListVM viewModel;

    public SubCategoriesCollector(PaymentListVM paymentListVM, h8.d_2<? super SubCategoriesCollector> continuation) {
        super(2, (h8.d_2) continuation);
        this.viewModel = paymentListVM;
    }

    @Override
    public final h8.d_2<d8.n_2> create(Object obj, h8.d_2<?> continuation) {
        SubCategoriesCollector subCategoriesCollector = new SubCategoriesCollector(this.viewModel, (h8.d_2) continuation);
        // The incoming list is kept in result so invokeSuspend can read it after the restart.
        subCategoriesCollector.result = obj;
        return (h8.d_2<d8.n_2>) (h8.d_2) subCategoriesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so one list never leaks into another run.
        return ((SubCategoriesCollector) (Object) create((List) obj, (h8.d_2) obj2)).invokeSuspend(d8.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in by the resume value before the list is used.
        androidx.constraintlayout.widget.i_2.X(obj);
        List items = (List) this.result;
        // Publishes the list as given; an empty list is posted too and clears what observers
        // showed.
        viewModel.subCategories.k(items);
        return d8.n_2.a;
    }
}

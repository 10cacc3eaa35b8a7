/*
 * Coroutine lambda that takes a List and publishes it to the view model's subCategories holder.
 * invoke builds a fresh instance through create, which stores the list in result, and then runs
 * invokeSuspend straight away. The body contains no suspension point, so each run finishes in a
 * single step.
 */
package app.payment.bottomsheet;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM$getSubCategories$1", f = "PaymentListVM.kt", l = {}, m = "invokeSuspend")
public final class SubCategoriesCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the list handed to create; only invokeSuspend reads it.
    public Object result;
    public final PaymentListVM viewModel;

    public SubCategoriesCollector(PaymentListVM paymentListVM, Continuation<? super SubCategoriesCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = paymentListVM;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call gives each incoming list its own state instead of reusing this
        // one.
        SubCategoriesCollector subCategoriesCollector = new SubCategoriesCollector(this.viewModel, (Continuation) continuation);
        subCategoriesCollector.result = obj;
        return (Continuation<Unit>) (Continuation) subCategoriesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List, so a value of any other type fails here with
        // ClassCastException.
        return ((SubCategoriesCollector) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure, before anything is published.
        ResultKt.throwOnFailure(obj);
        List items = (List) this.result;
        viewModel.subCategories.setValue(items);
        return Unit.INSTANCE;
    }
}

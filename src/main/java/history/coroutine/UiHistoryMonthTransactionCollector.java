/*
 * Coroutine block that receives a UiHistoryMonthTransaction and publishes it to the view model's
 * cardsState. invoke builds a fresh instance through create, which captures the view model and
 * keeps the value in monthState, then runs invokeSuspend at once. That body never suspends, so
 * each call finishes with Unit.
 */
package history.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.history5.UiHistoryMonthTransaction;

import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryPagerVM;

@DebugMetadata(
        c = "uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryPagerVM$getUiHistoryMonthTransaction$1",
        f = "HistoryPagerVM.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UiHistoryMonthTransactionCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HistoryPagerVM viewModel;

    public UiHistoryMonthTransactionCollector(HistoryPagerVM vm, Continuation<? super UiHistoryMonthTransactionCollector> completion) {
        super(2, (Continuation) completion);
        this.viewModel = vm;
    }



    public final Continuation<Unit> create(Object value, Continuation<?>
            continuation) {
        UiHistoryMonthTransactionCollector collector = new UiHistoryMonthTransactionCollector(this.viewModel, (Continuation) continuation);
        // Each received value gets its own instance, so monthState is never shared between runs.
        collector.monthState = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    public final Object invoke(Object v1, Object v2) {
        return ((UiHistoryMonthTransactionCollector) (Object) this.create(
                (UiHistoryMonthTransaction) v1, (Continuation) v2))
                .invokeSuspend(Unit.INSTANCE);
    }


    public final Object invokeSuspend(Object state) {
        // Rethrows if the resumed result is a failure, before monthState is touched.
        kotlin.ResultKt.throwOnFailure(state);
        UiHistoryMonthTransaction transaction = (UiHistoryMonthTransaction) this.monthState;
        // The cast relies on create having been given a UiHistoryMonthTransaction, which invoke
        // enforces with its own cast.
        viewModel.cardsState.setValue(transaction);
        return Unit.INSTANCE;
    }

    public Object monthState;
}

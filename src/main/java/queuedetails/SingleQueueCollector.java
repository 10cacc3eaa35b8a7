package queuedetails;

import continuations.ContinuationHandle;
import coroutines.DebugInfo;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.Result;
import units.UnitValue;

import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM;

/**
 * Suspend lambda that passes each fetched queue result it collects to the view model's details
 * state.
 */
@DebugInfo(c = "uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM$getSingleQueue$1", f = "SyvaZaDetailsVM.kt", l = {}, m = "invokeSuspend")
public final class SingleQueueCollector extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final SyvaZaDetailsVM viewModel;

    public SingleQueueCollector(SyvaZaDetailsVM syvaZaDetailsVM, ContinuationHandle<? super SingleQueueCollector> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.viewModel = syvaZaDetailsVM;
    }

    @Override // coroutines.SuspendBlock
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> continuation) {
        SingleQueueCollector collector = new SingleQueueCollector(this.viewModel, (ContinuationHandle) continuation);
        // The emitted item is kept on the new instance for invokeSuspend to read.
        collector.value = obj;
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) collector;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object result, Object continuation) {
        return ((SingleQueueCollector) (Object) create((Result) result, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.VALUE);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so a failure never reaches the state.
        androidx.constraintlayout.widget.RuntimeChecks.throwOnFailure(obj);
        Result result = (Result) this.value;
        // Every emission overwrites the details state; only the latest result stays visible.
        this.viewModel.mutableDetailsState.setValue(result);
        return UnitValue.VALUE;
    }
}

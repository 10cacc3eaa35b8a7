package queuedetails;

import continuations.ContinuationHandle;
import coroutines.DebugInfo;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.Result;
import units.UnitValue;

import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM;

/**
 * Suspend lambda that passes each delete result it collects to the view model's event state.
 */
@DebugInfo(c = "uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM$deleteQueue$1", f = "SyvaZaDetailsVM.kt", l = {}, m = "invokeSuspend")
public final class DeleteQueueCollector extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final SyvaZaDetailsVM viewModel;

    public DeleteQueueCollector(SyvaZaDetailsVM syvaZaDetailsVM, ContinuationHandle<? super DeleteQueueCollector> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.viewModel = syvaZaDetailsVM;
    }

    @Override // coroutines.SuspendBlock
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> continuation) {
        DeleteQueueCollector collector = new DeleteQueueCollector(this.viewModel, (ContinuationHandle) continuation);
        // The collected item is stored in the fresh copy, so each emission gets its own instance.
        collector.value = obj;
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) collector;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object result, Object continuation) {
        return ((DeleteQueueCollector) (Object) create((Result) result, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.VALUE);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown here, before the stored result is published.
        androidx.constraintlayout.widget.RuntimeChecks.throwOnFailure(obj);
        Result result = (Result) this.value;
        // Each result goes to the event state, not the details state, so delete outcomes are kept
        // apart from the loaded details.
        this.viewModel.mutableEventState.setValue(result);
        return UnitValue.VALUE;
    }
}

/*
 * Coroutine block that pushes each Result2 it receives into a SyvaZaDetailsVM's mutableEventState.
 * invoke builds a fresh instance through create, with the received value stored in value, and runs
 * invokeSuspend at once. invokeSuspend has no suspension point, so each call completes in one step
 * and returns Unit.
 */
package queuedetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.error2.Result2;
import kotlin.Unit;

import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM$deleteQueue$1", f = "SyvaZaDetailsVM.kt", l = {}, m = "invokeSuspend")
public final class DeleteQueueCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Result2 for this single run, set by create before invokeSuspend reads it.
    public Object value;
    public final SyvaZaDetailsVM viewModel;

    public DeleteQueueCollector(SyvaZaDetailsVM syvaZaDetailsVM, Continuation<? super DeleteQueueCollector> continuation) {
        // Arity 2: the received value plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = syvaZaDetailsVM;
    }

    @Override // coroutines.SuspendBlock
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DeleteQueueCollector collector = new DeleteQueueCollector(this.viewModel, (Continuation) continuation);
        // Each invocation gets its own instance, so one call's value never carries over to the
        // next.
        collector.value = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object result, Object continuation) {
        // Unit is passed as the resume value, so the failure check in invokeSuspend does not throw
        // for normal calls.
        return ((DeleteQueueCollector) (Object) create((Result2) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a Kotlin Result failure.
        kotlin.ResultKt.throwOnFailure(obj);
        Result2 result = (Result2) this.value;
        // The Result2 is passed on unchanged, whether it holds data or an error.
        this.viewModel.mutableEventState.setValue(result);
        return Unit.INSTANCE;
    }
}

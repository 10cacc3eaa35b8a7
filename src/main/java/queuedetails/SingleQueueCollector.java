/*
 * Coroutine block that copies each Result2 it receives into a SyvaZaDetailsVM's
 * mutableDetailsState. Every call to invoke builds a new instance through create, stores the value
 * there, and runs invokeSuspend immediately. invokeSuspend does not suspend, so the state is
 * updated before invoke returns Unit.
 */
package queuedetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.error2.Result2;
import kotlin.Unit;

import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM$getSingleQueue$1", f = "SyvaZaDetailsVM.kt", l = {}, m = "invokeSuspend")
public final class SingleQueueCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds this run's Result2, written by create and read once by invokeSuspend.
    public Object value;
    public final SyvaZaDetailsVM viewModel;

    public SingleQueueCollector(SyvaZaDetailsVM syvaZaDetailsVM, Continuation<? super SingleQueueCollector> continuation) {
        // Arity 2: the received value and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = syvaZaDetailsVM;
    }

    @Override // coroutines.SuspendBlock
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SingleQueueCollector collector = new SingleQueueCollector(this.viewModel, (Continuation) continuation);
        // A new instance per call keeps each received value separate from the others.
        collector.value = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object result, Object continuation) {
        // The resume value passed in is Unit, which the failure check lets through.
        return ((SingleQueueCollector) (Object) create((Result2) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Throws only if the resume value is a Kotlin Result failure.
        kotlin.ResultKt.throwOnFailure(obj);
        Result2 result = (Result2) this.value;
        // Stores the Result2 as received; success and error outcomes both go to the same state.
        this.viewModel.mutableDetailsState.setValue(result);
        return Unit.INSTANCE;
    }
}

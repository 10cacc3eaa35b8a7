/*
 * Coroutine body that receives one history result and publishes it to the view model's
 * historyState. invoke makes a fresh copy through create, storing the first argument in result,
 * and then runs invokeSuspend with Unit. The body never suspends, so each call finishes in a
 * single step.
 */
package app.ui.syvaza;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.error2.Result2;

import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen.SyvaZaHistoryVM;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen.SyvaZaHistoryVM$getSyvaZaHistory$1", f = "SyvaZaHistoryVM.kt", l = {}, m = "invokeSuspend")
public final class SyvaZaHistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled by create, then read back and cast to Result2 in invokeSuspend.
    public Object result;
    public final SyvaZaHistoryVM viewModel;

    public SyvaZaHistoryLoader(SyvaZaHistoryVM syvaZaHistoryVM, Continuation<? super SyvaZaHistoryLoader> continuation) {
        // Arity 2 counts the history value plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = syvaZaHistoryVM;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SyvaZaHistoryLoader syvaZaHistoryLoader = new SyvaZaHistoryLoader(this.viewModel, (Continuation) continuation);
        syvaZaHistoryLoader.result = obj;
        return (Continuation<Unit>) (Continuation) syvaZaHistoryLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Result2 throws ClassCastException here, before anything
        // is stored.
        return ((SyvaZaHistoryLoader) (Object) create((Result2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the incoming coroutine result before continuing.
        kotlin.ResultKt.throwOnFailure(obj);
        Result2 result2 = (Result2) this.result;
        // Each call replaces the previous state value with the new result.
        this.viewModel.historyState.setValue(result2);
        return Unit.INSTANCE;
    }
}

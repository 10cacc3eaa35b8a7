/*
 * Runs as a suspend lambda that takes a Result2 and a continuation. invoke builds a fresh instance
 * through create, which stores the Result2 in state. It then runs invokeSuspend, which writes that
 * value into the view model's main card flow and finishes without suspending.
 */
package app.mainmenu.coroutines;

import app.error2.Result2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM;

// Coroutine body that publishes each received widgets state to the view model.
@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM$getWidgetsState$1", f = "MainMenuVM.kt", l = {}, m = "invokeSuspend")
public final class WidgetsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the argument given to create; invokeSuspend reads it back as a Result2.
    public Object state;
    public final MainMenuVM vm;

    public WidgetsStateCollector(MainMenuVM mainMenuVM, Continuation<? super WidgetsStateCollector> continuation) {
        // Arity 2 matches Function2: the state value plus the continuation.
        super(2, (Continuation) continuation);
        this.vm = mainMenuVM;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WidgetsStateCollector widgetsStateCollector = new WidgetsStateCollector(this.vm, (Continuation) continuation);
        widgetsStateCollector.state = obj;
        return (Continuation<Unit>) (Continuation) widgetsStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Result2 here, so any other type throws ClassCastException
        // before the flow is touched.
        return ((WidgetsStateCollector) (Object) create((Result2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, so the flow is only set after a normal
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        Result2 result2 = (Result2) this.state;
        this.vm.getMainCardFlow().setValue(result2);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that takes one Result2 per call and writes it to the view model's clinic state.
 * invoke makes a fresh instance through create, which stores the value in collectedValue, and then
 * runs invokeSuspend at once. The body never suspends.
 */
package app.syvaza.book;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.error2.Result2;

import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM$getSyvaZaDates$1", f = "BookSyvaZaVM.kt", l = {}, m = "invokeSuspend")
public final class BookSyvaZaDatesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collectedValue;
    public final BookSyvaZaVM viewModel;

    public BookSyvaZaDatesCollector(BookSyvaZaVM bookSyvaZaVM, Continuation<? super BookSyvaZaDatesCollector> continuation) {
        // Arity 2: the received value and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = bookSyvaZaVM;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BookSyvaZaDatesCollector bookSyvaZaDatesCollector = new BookSyvaZaDatesCollector(this.viewModel, (Continuation) continuation);
        bookSyvaZaDatesCollector.collectedValue = obj;
        return (Continuation<Unit>) (Continuation) bookSyvaZaDatesCollector;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // A new instance per value means separate calls never share collectedValue.
        return ((BookSyvaZaDatesCollector) (Object) create((Result2) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the view model is touched.
        ResultKt.throwOnFailure(obj);
        Result2 result2 = (Result2) this.collectedValue;
        // Each result replaces the previous clinic state value.
        this.viewModel.getClinicState().setValue(result2);
        return Unit.INSTANCE;
    }
}

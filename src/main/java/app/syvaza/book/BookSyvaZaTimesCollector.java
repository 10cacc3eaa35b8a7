/*
 * Coroutine body that receives one Result2 per call and writes it into the view model's branch
 * state. invoke builds a fresh copy through create, which keeps the value in collectedValue, and
 * then runs invokeSuspend immediately. The body has no suspension points.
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

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM$getSyvaZaTimes$1", f = "BookSyvaZaVM.kt", l = {}, m = "invokeSuspend")
public final class BookSyvaZaTimesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value passed to create until invokeSuspend reads it.
    public Object collectedValue;
    public final BookSyvaZaVM viewModel;

    public BookSyvaZaTimesCollector(BookSyvaZaVM bookSyvaZaVM, Continuation<? super BookSyvaZaTimesCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = bookSyvaZaVM;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BookSyvaZaTimesCollector bookSyvaZaTimesCollector = new BookSyvaZaTimesCollector(this.viewModel, (Continuation) continuation);
        bookSyvaZaTimesCollector.collectedValue = obj;
        return (Continuation<Unit>) (Continuation) bookSyvaZaTimesCollector;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // A fresh instance per value keeps collectedValue separate for each call.
        return ((BookSyvaZaTimesCollector) (Object) create((Result2) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the resume value is rethrown first.
        ResultKt.throwOnFailure(obj);
        Result2 result2 = (Result2) this.collectedValue;
        // Overwrites branch state with the latest result.
        this.viewModel.getBranchState().setValue(result2);
        return Unit.INSTANCE;
    }
}

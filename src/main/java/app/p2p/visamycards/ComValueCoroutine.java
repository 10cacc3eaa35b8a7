/*
 * Coroutine body that writes a text into the view model's comValueState only when a paired value
 * is non-blank. create copies the captured value, text and view model into a new instance bound to
 * the completion continuation. invoke runs that copy's invokeSuspend with Unit. The body has no
 * suspension points, so it finishes in one pass.
 */
package app.p2p.visamycards;

import kotlin.ResultKt;

import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM$comValue$1", f = "VisaP2pMyCardsScreenVM.kt", l = {}, m = "invokeSuspend")
public final class ComValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public final String text;
    public final VisaP2pMyCardsScreenVM viewModel;


    public ComValueCoroutine(String value, VisaP2pMyCardsScreenVM viewModel, String text, Continuation<? super ComValueCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.text = text;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ComValueCoroutine(value, viewModel, text, (Continuation) completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ComValueCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows when the incoming result holds a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Blank means empty or only whitespace: a value of "  " leaves comValueState unchanged,
        // while "12" sets it to text.
        if (!kotlin.text.StringsKt.isBlank(value)) {
            viewModel.comValueState.setValue(text);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that stores a min and max amount pair into the view model's minMaxState. The
 * constructor captures the view model and both limits. create copies them into a new instance
 * bound to the completion continuation, and invoke runs that copy with Unit. invokeSuspend
 * finishes immediately with no suspension.
 */
package app.p2p.visamycards;

import kotlin.ResultKt;

import uz.agrobank.mobile.newDataModel.conversion.MinAndMaxAmount;
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM$minMax$1", f = "VisaP2pMyCardsScreenVM.kt", l = {}, m = "invokeSuspend")
public final class MinMaxCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VisaP2pMyCardsScreenVM viewModel;
    public final long min;
    public final long max;

    public MinMaxCoroutine(VisaP2pMyCardsScreenVM viewModel, long min, long max, Continuation<? super MinMaxCoroutine> continuation) {
        super(2, (Continuation) continuation);
       this.viewModel=viewModel;
       this.min=min;
       this.max=max;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new MinMaxCoroutine(viewModel, min, max, (Continuation) completion));
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((MinMaxCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result, so minMaxState is not written in that case.
        ResultKt.throwOnFailure(obj);
        // Each run writes a new pair as given: min 1000 and max 5000 become MinAndMaxAmount(1000,
        // 5000), with no ordering check between them.
        viewModel.minMaxState.setValue(new MinAndMaxAmount(min, max));
        return Unit.INSTANCE;
    }
}

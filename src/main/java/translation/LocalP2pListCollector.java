/*
 * Coroutine lambda that takes a list and stores it in the view model's localP2pList. invoke builds
 * a fresh instance through create, which carries the list in items, then runs invokeSuspend on it
 * at once. The body has no suspension point, so it finishes in a single step.
 */
package translation;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreenViewModel;

@DebugMetadata(f = "TranslateVpScreenViewModel.kt", l = {}, m = "invokeSuspend", c = "uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreenViewModel$getLocalP2pList$1")
public final class LocalP2pListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object items;
  public final TranslateVpScreenViewModel model;

  public LocalP2pListCollector(TranslateVpScreenViewModel model, Continuation<? super LocalP2pListCollector> continuation) {
    // Arity 2: the received value and the continuation.
    super(2, (Continuation) continuation);
    this.model = model;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    LocalP2pListCollector localP2pListCollector = new LocalP2pListCollector(model, (Continuation) continuation);
    // The incoming value is kept on the new instance for invokeSuspend to read.
    localP2pListCollector.items = obj;
    return (Continuation<Unit>) (Continuation) localP2pListCollector;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A value that is not a List fails this cast before create runs; null passes through.
    return ((LocalP2pListCollector) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed resume result is rethrown here before the view model is touched.
    ResultKt.throwOnFailure(obj);
    List items = (List) this.items;
    this.model.localP2pList.setValue(items);
    return Unit.INSTANCE;
  }
}

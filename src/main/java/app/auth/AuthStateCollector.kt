/*
 * A coroutine body that collects the auth view model's state flow and hands each value to an
 * AuthButtonUpdater. It runs as a two-step state machine on label: the first call starts the
 * collection, and a later resume only checks the result it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import uz.myid.android.sdk.presentation.auth.AuthScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AuthStateCollector(val screen: AuthScreen, completion: Continuation<Any?>?) :
  SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

  // Resume point of this coroutine
  var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    return AuthStateCollector(screen, completion as Continuation<Any?>)
  }

  override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? {
    return (create(value, completion) as AuthStateCollector).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    if (label != 0) {
      if (label != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      result.getOrThrow()
    } else {
      result.getOrThrow()
      val viewModel = screen.viewModel
      val updater = AuthButtonUpdater(screen, null)
      // The label is set before collection starts. If the collection suspends, the resume then
      // lands in the label 1 branch instead of starting a second collection.
      label = 1
      // collectLatest cancels an updater still running for an older value when a newer one
      // arrives. If the collection suspends, COROUTINE_SUSPENDED is passed up to the caller.
      if ((suspend { viewModel.stateFlow.collectLatest(updater as suspend (AuthState) -> Unit) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
        return suspended
      }
    }
    return Unit
  }
}

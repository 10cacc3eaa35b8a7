/*
 * Applies each AuthState it receives to the screen's button, as a suspend lambda: invoke builds a
 * fresh instance through create, which keeps the state, and runs its body at once. The body never
 * suspends, so it returns Unit straight away after setting the button's clickable, enabled,
 * focusable and long-clickable flags together from state.enabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import uz.myid.android.sdk.presentation.auth.AuthScreen

class AuthButtonUpdater(val screen: AuthScreen, completion: Continuation<Any?>?) :
  SuspendLambda(2, completion), (AuthState, Continuation<Unit>) -> Any? {

  // State handed over by create() for this invocation
  var state: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    val newScope = AuthButtonUpdater(screen, completion as Continuation<Any?>)
    newScope.state = value
    return newScope
  }

  override fun invoke(value: AuthState, completion: Continuation<Unit>): Any? {
    return (create(value, completion) as AuthButtonUpdater).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // A failure handed in as the result is rethrown before any state is read.
    result.getOrThrow()
    val authState = state as AuthState

    val button = screen.button
    val enabled = authState.enabled
    button.isClickable = enabled
    button.isEnabled = enabled
    button.isFocusable = enabled
    button.isLongClickable = enabled
    return Unit
  }
}

/*
 * Handles changes to the birth-date field from a focus flag and the field's text. A changed value
 * that arrives while the field is focused hides the keyboard and clears the focus. The text is
 * then stored as dateOfBirth in the view model's state, and the enabled flag is recomputed from
 * the passport and date checks.
 */
package app.auth

import kotlin.jvm.internal.Lambda
import app.view.ViewUtils
import uz.myid.android.sdk.presentation.auth.AuthScreen

class AuthValueListener(val screen: AuthScreen) : Lambda<Any>(2), (Any?, Any?) -> Any {
  override fun invoke(focusState: Any?, textValue: Any?): Any {
    val focused = focusState as Boolean
    val txt = textValue as String
    val stateText = (screen.viewModel.stateFlow.value as AuthState).dateOfBirth

    if (txt != stateText && focused) {
      ViewUtils.hideKeyboard(screen)
      screen.dateInput.clearFocus()
    }

    val viewModel = screen.viewModel
    val compareAndSet = viewModel.stateHolder
    // Retry until the new state is swapped in atomically
    while (true) {
      val compareAndSet2 = compareAndSet.value
      if (compareAndSet.compareAndSet(compareAndSet2, (compareAndSet2 as AuthState).copy(dateOfBirth = txt))) break
    }

    // A separate swap, so the enabled check sees the dateOfBirth just written together with the
    // current passport data.
    while (true) {
      val currentValue = compareAndSet.value
      val state = currentValue as AuthState
      val enabled = validation.ViewUtils.isPassportValid(state.passportData) &&
        ViewUtils.isDateComplete(state.dateOfBirth) &&
        validation.ViewUtils.isDateValid(state.dateOfBirth)
      if (compareAndSet.compareAndSet(currentValue, state.copy(enabled = enabled))) break
    }
    return Unit
  }
}

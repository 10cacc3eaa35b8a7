/*
 * Handles two-argument callbacks chosen by index. Index 0 takes a focus flag and the passport
 * field's text. When the text has changed, it updates the birth-date field and the non-resident
 * controls. It then writes the text into the view model's state and recomputes whether the button
 * is enabled. Every other index passes a PINFL and a birth date to
 * DocumentDetectionScreen.startIdentification: index 2 reaches the screen through a
 * VisionAnalyzer's target, and the rest through a scan controller's listener.
 */
package app.auth

import settings.AppConfig
import kotlin.jvm.internal.Lambda
import app.scan.TextAnalyzer as ScanController
import app.scan.VisionAnalyzer
import app.view.ViewUtils
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

class AuthInputHandler(val owner: Any, val index: Int) : Lambda<Any>(2), (Any?, Any?) -> Any {
  override fun invoke(value1: Any?, value2: Any?): Any {
    when (index) {
      0 -> {
        val focused = value1 as Boolean
        val inputText = value2 as String
        val screen = owner as AuthScreen
        val stateValue = (screen.viewModel.stateFlow.value as AuthState).passportData

        // These side effects run only when the text differs from the stored passport data, so a
        // repeated value only reruns the two state swaps below.
        if (inputText != stateValue) {
          if (focused) {
            screen.dateInput.requestFocus()
          }

          // For a PINFL the birth date is filled in from the new input, before the
          // state is updated.
          if (ViewUtils.isPinfl(inputText)) {
            screen.dateInput.setText(ViewUtils.extractDateOfBirth(inputText))
            ViewUtils.setVisible(screen.noResidentCheckbox, AppConfig.nonResidentMode == 1 && focused)
          } else {
            ViewUtils.hide(screen.noResidentCheckbox)
            // For non-PINFL input, the global non-resident flag is cleared and the screen's
            // non-resident setting is reset along with the hidden checkbox.
            AppConfig.nonResident = false
            screen.resetNonResident()
          }
        }

        val holder = screen.viewModel.stateHolder
        // Retry until the new state is swapped in atomically
        while (true) {
          val oldValue = holder.value
          val currentState = oldValue as AuthState
          if (holder.compareAndSet(oldValue, currentState.copy(passportData = inputText))) break
        }
        // The second swap reads the state just written, and enables only when the passport is
        // valid and the birth date is both complete and valid.
        while (true) {
          val oldValue = holder.value
          val currentState = oldValue as AuthState
          val enabled = validation.ViewUtils.isPassportValid(currentState.passportData) &&
            ViewUtils.isDateComplete(currentState.dateOfBirth) &&
            validation.ViewUtils.isDateValid(currentState.dateOfBirth)
          if (holder.compareAndSet(oldValue, currentState.copy(enabled = enabled))) break
        }
        return Unit
      }
      1 -> {
        val pinfl = value1 as String
        val dob = value2 as String
        ((owner as ScanController).listener as DocumentDetectionScreen).startIdentification(pinfl, dob)
        return Unit
      }
      2 -> {
        val pinfl = value1 as String
        val dob = value2 as String
        ((owner as VisionAnalyzer).target as DocumentDetectionScreen).startIdentification(pinfl, dob)
        return Unit
      }
      else -> {
        val pinfl = value1 as String
        val dob = value2 as String
        ((owner as ScanController).listener as DocumentDetectionScreen).startIdentification(pinfl, dob)
        return Unit
      }
    }
  }
}

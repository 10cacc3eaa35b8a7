/*
 * Maps observed values onto the views of one password-editing screen. Each instance is built with
 * a kind, and every onChanged call branches on that kind. Depending on the kind, it restyles one
 * password-rule row, the next button or the confirm field, or it updates the screen's validity
 * flags. Kinds 0, 2, 3 and 4 expect a Boolean and switch a rule row between met and unmet styling;
 * kinds 2 to 4 also read the view model's showErrors to pick an error style. Kind 5 expects a
 * String and compares the view model's password and confirmPassword, while every other kind writes
 * into the screen's own state.
 */
package app.editpassword

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.EditPinCodeScreenBinding
import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolScreen

// Updates the edit-password screen; kind selects which indicator or state the observed value drives.
// A fulfilled password rule is shown with a tick and struck-through text.
class EditParolObserver(val screen:EditParolScreen,val kind:Int): Observer<Any?> {
    /**
     * Every branch casts value and the screen's binding without checks, so a null or wrongly typed
     * value, or a binding of another type, throws rather than being skipped.
     */
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                val isTrue = value as Boolean
                if (isTrue) {
                    with(screen.binding as EditPinCodeScreenBinding) {
                        firstRuleIcon.setImageResource(R.drawable.ic_green_tick)
                        firstRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.check_password_text_color))
                        // Setting the strike-through bit with or leaves every other paint flag as
                        // it was.
                        with(firstRuleText) { paintFlags = paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG }
                    }
                } else {
                    with(screen.binding as EditPinCodeScreenBinding) {
                        firstRuleIcon.setImageResource(R.drawable.ic_password_spot)
                        firstRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.back_button))
                        // Clearing with and inv() removes only the strike-through bit; for
                        // example, flags holding strike-through and anti-alias keep anti-alias.
                        with(firstRuleText) { paintFlags =
                            paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                    }
                }
            }
            1 ->{
                val isTrue = value as Boolean
                if (isTrue) {
                    with(screen.binding as EditPinCodeScreenBinding) {
                        // Enabling the button goes together with its active background, so state
                        // and look change in the same call.
                        nextButton.isEnabled = true

                        nextButton.setBackgroundResource(R.drawable.back_button)
                        nextButton.setTextColor(Color.parseColor(""))
                    }
                } else {
                    with(screen.binding as EditPinCodeScreenBinding) {
                        // The false case disables the button and applies the dark background and
                        // text color, so a disabled button also looks inactive.
                        nextButton.isEnabled = false
                        nextButton.setBackgroundResource(R.drawable.next_button_enable_dark)
                        nextButton.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.back_color_main_dark))
                    }
                }
            }
            2 -> {
                val isTrue = value as Boolean
                if (isTrue) {
                    with(screen.binding as EditPinCodeScreenBinding) {
                        secondRuleIcon.setImageResource((R.drawable.ic_green_tick))
                        secondRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.check_password_text_color))
                        with(secondRuleText) { paintFlags = paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG }
                    }
                } else {
                    // Only an exact true from showErrors gives the red error icon and text; false
                    // or null falls back to the neutral spot. The first rule has no such error
                    // style and always returns to neutral.
                    if (screen.viewModel.showErrors.value == true) {
                        with(screen.binding as EditPinCodeScreenBinding) {
                            secondRuleIcon.setImageResource(R.drawable.ic_passcode_err)
                            secondRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.red))
                            with(secondRuleText) { paintFlags = paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                        }
                    } else {

                        with(screen.binding as EditPinCodeScreenBinding) {
                            secondRuleIcon.setImageResource((R.drawable.ic_password_spot))
                            secondRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.back_button))
                            with(secondRuleText) { paintFlags = paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                        }
                    }
                }
            }
            3 -> {
                val isTrue = value as Boolean
                if (isTrue) {
                    with(screen.binding as EditPinCodeScreenBinding) {
                        thirdRuleIcon.setImageResource(R.drawable.ic_green_tick)
                        thirdRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.check_password_text_color))
                        with(thirdRuleText) { paintFlags = paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG }
                    }
                } else {
                    // Same three-way choice as the second rule: met, error when showErrors is
                    // true, otherwise neutral.
                    if (screen.viewModel.showErrors.value == true) {
                        with(screen.binding as EditPinCodeScreenBinding) {
                            thirdRuleIcon.setImageResource(R.drawable.ic_passcode_err)
                            thirdRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.red))
                            with(thirdRuleText) { paintFlags = paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                        }
                    } else {

                        with(screen.binding as EditPinCodeScreenBinding) {
                            thirdRuleIcon.setImageResource((R.drawable.ic_password_spot))
                            thirdRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.back_button))
                            with(thirdRuleText) { paintFlags = paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                        }
                    }
                }
            }
            4 -> {
                val isTrue = value as Boolean
                if (isTrue) {
                    with(screen.binding as EditPinCodeScreenBinding) {
                        fourthRuleIcon.setImageResource(R.drawable.ic_green_tick)
                        fourthRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.check_password_text_color))
                        with(fourthRuleText) { paintFlags = paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG }
                    }
                } else {
                    // Same three-way choice for the fourth rule, again keyed on showErrors being
                    // exactly true.
                    if (screen.viewModel.showErrors.value == true) {
                        with(screen.binding as EditPinCodeScreenBinding) {
                            fourthRuleIcon.setImageResource(R.drawable.ic_passcode_err)
                            fourthRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.red))
                            with(fourthRuleText) { paintFlags = paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                        }
                    } else {

                        with(screen.binding as EditPinCodeScreenBinding) {
                            fourthRuleIcon.setImageResource((R.drawable.ic_password_spot))
                            fourthRuleText.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.back_button))

                            with(fourthRuleText) { paintFlags = paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                        }
                    }
                }
            }
            5 -> {
                // Throws if the observed value is null or not a String.
                val enteredText = value as String
                // The length check uses the observed text, but the match check reads both values
                // from the view model rather than from that text. For example, a 9-character entry
                // with differing values shows the mismatch error, while an entry of 8 characters
                // or fewer always takes the clearing branch.
                if (enteredText.length > 8 && screen.viewModel.password.value != screen.viewModel.confirmPassword.value) {
                    with(screen.binding as EditPinCodeScreenBinding) {
                        confirmPasswordLayout.error = screen.getString(R.string.pasword_unmatch)
                        confirmPasswordInput.setBackgroundResource(R.drawable.back_enter_number_error)
                    }
                } else {
                    with(screen.binding as EditPinCodeScreenBinding) {
                        // A null error removes the message, and the focused background replaces
                        // the error background.
                        confirmPasswordLayout.error = null
                        confirmPasswordInput.setBackgroundResource(R.drawable.back_enter_number_focused)
                    }
                }
            }
            else -> {
                // Reached for any kind outside 0 to 5, including negative kinds.
                val isTrue = value as Boolean
                with(screen) {
                    isPasswordValid = isTrue
                    // placeOrderModel is true only when both values are true; for example, isTrue
                    // true with viewReady false gives false. It uses isTrue directly, so the order
                    // of these two assignments does not change the result.
                    placeOrderModel.value = isTrue && viewReady
                }
            }

        }
    }
}

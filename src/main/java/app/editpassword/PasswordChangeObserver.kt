/*
 * Reacts to observed values on the password-change screen, and the constructor's caseId fixes
 * which branch of onChanged handles every value this instance receives. Case 0 tracks the first
 * field's validity and recomputes screen.canSubmit together with screen.secondFieldValid. Case 1
 * turns a Result2 into loading, success or error UI. Cases 2 and 3 restyle the lower-case and
 * numeral requirement rows, case 4 checks the password against its confirmation, and any other id
 * shows or hides the confirmation field. Each branch casts t to the type it expects, so an
 * instance must observe data of that type.
 */
package app.editpassword

import androidx.lifecycle.Observer
import app.callbacks.ResultStatus
import app.deposit.accept2.ScreenClickListener
import app.error2.Result2
import com.google.gson.JsonObject
import androidx.core.content.ContextCompat as ContextColorResources
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.EditPinCodeScreenBinding
import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolScreen

class PasswordChangeObserver(private val screen: EditParolScreen, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseId) {
            0 -> {
                // The cast sits outside any try block, so a null or non-Boolean value throws here
                // and none of the state below is updated.
                val show= t as Boolean
                screen.firstFieldValid = show
                // Submission needs both fields valid, so a valid first field with secondFieldValid
                // false still sets canSubmit to false; secondFieldValid is read as it stands, not
                // recomputed.
                screen.canSubmit.value = show && screen.secondFieldValid
                with(screen.binding as EditPinCodeScreenBinding) {
                    eyePassword.setBackgroundResource(if (show) R.drawable.back_enter_number_focused else R.drawable.back_enter_number_error)
                }
            }
            1 -> {
                val response = t as Result2<*>
                // ResultStatus.ordinal maps the status to 0, 1 or 2 for the branches below; any
                // other value matches no branch and leaves the loading indicator as it was.
                when (ResultStatus.ordinal(response.status)) {
                    0 -> {
                        // Loading is hidden before the try block, so it is dismissed even when
                        // parsing the response throws.
                        UiUtils.hideLoading()
                        try {
                            // Tokens are read from data.tokens in the response body; a missing key
                            // at any level gives null through the safe calls, while a level that
                            // is not a JSON object, or a JSON null token, makes Gson throw, which
                            // the catch below absorbs.
                            val refreshToken =
                                (response.data as JsonObject?)?.get("data")?.asJsonObject?.get("tokens")?.asJsonObject?.get("refresh_token")?.asString
                            val accessToken =
                                (response.data as JsonObject?)?.get("data")?.asJsonObject?.get("tokens")?.asJsonObject?.get("access_token")?.asString
                            // Each token is saved only when present, so a response carrying only
                            // an access token leaves the stored refresh token unchanged.
                            refreshToken?.let { screen.localStorage.setRefreshToken(it) }
                            accessToken?.let { screen.localStorage.setToken(it) }
                            // The dialog is shown whether or not tokens were found, with an empty
                            // body when successMessage is absent; if any earlier step threw, it is
                            // skipped.
                            UiUtils.showInfoDialog(screen.requireContext(), screen.requireContext().getString(R.string.success_message_edit), (response.data as JsonObject?)?.get("data")?.asJsonObject?.get("successMessage")?.asString.orEmpty(),screen.requireContext().getString(R.string.tv_ok), null, ScreenClickListener(screen,29)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            // Failures while building the error dialog are printed rather than
                            // propagated, so the observer keeps handling later results.
                            screen.twoTypeErrorDialog(response.dataError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    2 -> {
                        // Status 2 only shows loading; a later status 0 or 1 hides it again.
                        UiUtils.showLoading(screen.requireContext(), false)
                    }

                }
            }

            2 -> {
                val hasLowerCase = t as Boolean
                // A met rule gets a green tick and struck-through text; OR-ing the flag keeps the
                // view's other paint flags intact.
                if (hasLowerCase) {
                    (screen.binding as EditPinCodeScreenBinding).lowerCaseIcon.setImageResource(R.drawable.ic_green_tick)
                    (screen.binding as EditPinCodeScreenBinding).lowerCaseText.setTextColor(
                        ContextColorResources.getColor(screen.requireContext(), R.color.check_password_text_color)
                    )
                    // 0x10 strikes the text through
                    (screen.binding as EditPinCodeScreenBinding).lowerCaseText.paintFlags =
                        (screen.binding as EditPinCodeScreenBinding).lowerCaseText.paintFlags or 0x10
                } else {
                    // An unmet rule turns red only when showErrors is true; null or false gives
                    // the neutral style, and in both cases only the strike-through bit is cleared
                    // afterwards.
                    if (screen.viewModel().showErrors.value == true) {
                        (screen.binding as EditPinCodeScreenBinding).lowerCaseIcon.setImageResource(R.drawable.ic_passcode_err)
                        (screen.binding as EditPinCodeScreenBinding).lowerCaseText.setTextColor(
                            ContextColorResources.getColor(screen.requireContext(), R.color.red)
                        )
                    } else {
                        (screen.binding as EditPinCodeScreenBinding).lowerCaseIcon.setImageResource(R.drawable.ic_password_spot)
                        (screen.binding as EditPinCodeScreenBinding).lowerCaseText.setTextColor(
                            ContextColorResources.getColor(screen.requireContext(), R.color.back_button)
                        )
                    }
                    (screen.binding as EditPinCodeScreenBinding).lowerCaseText.paintFlags =
                        (screen.binding as EditPinCodeScreenBinding).lowerCaseText.paintFlags and 0x10.inv()
                }
            }

            3 -> {
                val hasNumeral = t as Boolean
                // Same styling rules as the lower-case row, applied to the numeral row.
                if (hasNumeral) {
                    (screen.binding as EditPinCodeScreenBinding).numeralIcon.setImageResource(R.drawable.ic_green_tick)
                    (screen.binding as EditPinCodeScreenBinding).numeralText.setTextColor(
                        ContextColorResources.getColor(screen.requireContext(), R.color.check_password_text_color)
                    )
                    // 0x10 strikes the text through
                    (screen.binding as EditPinCodeScreenBinding).numeralText.paintFlags =
                        (screen.binding as EditPinCodeScreenBinding).numeralText.paintFlags or 0x10
                } else {
                    if (screen.viewModel().showErrors.value == true) {
                        (screen.binding as EditPinCodeScreenBinding).numeralIcon.setImageResource(R.drawable.ic_passcode_err)
                        (screen.binding as EditPinCodeScreenBinding).numeralText.setTextColor(
                            ContextColorResources.getColor(screen.requireContext(), R.color.red)
                        )
                    } else {
                        (screen.binding as EditPinCodeScreenBinding).numeralIcon.setImageResource(R.drawable.ic_password_spot)
                        (screen.binding as EditPinCodeScreenBinding).numeralText.setTextColor(
                            ContextColorResources.getColor(screen.requireContext(), R.color.back_button)
                        )
                    }
                    (screen.binding as EditPinCodeScreenBinding).numeralText.paintFlags =
                        (screen.binding as EditPinCodeScreenBinding).numeralText.paintFlags and 0x10.inv()
                }
            }

            4 -> {
                val password = t as String
                // Feedback starts at 8 characters; shorter input resets the field to the focused
                // look with no error and skips the confirmation check entirely.
                if (password.length >= 8) {
                    // isValid is read as it stands when this password arrives, and null counts as
                    // invalid.
                    if (screen.viewModel().isValid.value == true) {
                        (screen.binding as EditPinCodeScreenBinding).passwordInsertLayout.error =
                            ""
                        (screen.binding as EditPinCodeScreenBinding).passwordHintLayout.setBackgroundResource(
                            R.drawable.back_enter_number_focused
                        )
                    } else {
                        (screen.binding as EditPinCodeScreenBinding).passwordInsertLayout.error =
                            screen.getString(R.string.invalid_password)
                        (screen.binding as EditPinCodeScreenBinding).passwordInsertLayout.errorIconDrawable =
                            null
                        (screen.binding as EditPinCodeScreenBinding).passwordHintLayout.setBackgroundResource(
                            R.drawable.back_enter_number_error
                        )
                    }
                    // The mismatch error needs a confirmation longer than 8 characters, so an
                    // 8-character confirmation that differs from the password takes the else
                    // branch and clears the error.
                    val confirm = screen.viewModel().confirmPassword.value as String?
                    if ((confirm?.length ?: 0) > 8 && screen.viewModel().password.value != screen.viewModel().confirmPassword.value) {
                        (screen.binding as EditPinCodeScreenBinding).confirmPasswordLayout.error =
                            screen.getString(R.string.pasword_unmatch)
                        (screen.binding as EditPinCodeScreenBinding).passwordInsert2.setBackgroundResource(
                            R.drawable.back_enter_number_error
                        )
                    } else {
                        (screen.binding as EditPinCodeScreenBinding).confirmPasswordLayout.error =
                            null
                        (screen.binding as EditPinCodeScreenBinding).passwordInsert2.setBackgroundResource(
                            R.drawable.back_enter_number_focused
                        )
                    }

                } else {
                    (screen.binding as EditPinCodeScreenBinding).passwordInsertLayout.error =
                        ""
                    (screen.binding as EditPinCodeScreenBinding).passwordHintLayout.setBackgroundResource(
                        R.drawable.back_enter_number_focused
                    )

                }
            }

            else -> {
                // Reached for every caseId other than 0 to 4; true shows the confirmation layout.
                val match = t as Boolean
                if (match) {
                   UiUtils.visible((screen.binding as EditPinCodeScreenBinding).confirmPasswordLayout)
                } else {
                    // Hiding also empties the confirmation input, so its old text is not kept for
                    // a later comparison.
                    UiUtils.gone((screen.binding as EditPinCodeScreenBinding).confirmPasswordLayout)
                    (screen.binding as EditPinCodeScreenBinding).passwordInsert2.setText("")
                }
            }
        }
    }
}

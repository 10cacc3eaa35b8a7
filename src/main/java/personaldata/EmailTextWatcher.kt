/*
 * Keeps the personal-data screen's email field in sync with the view model and shows a format
 * error only after typing pauses. On each change, all four text fields go to
 * viewModel.onFieldsChanged. Then a non-empty, invalid address replaces the pending job in
 * screen.emailValidationJob with a new delayed one that shows the error. Any other input cancels
 * that job and clears the error at once. The job field is shared state, so each keystroke must
 * cancel the previous job before starting or skipping one.
 */
package personaldata

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.utils.show
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen

class EmailTextWatcher(val screen: PersonalDataScreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        screen.run {
            viewModel.onFieldsChanged(
                s.toString(),
                binding.lastNameInput.text.toString(),
                binding.firstNameInput.text.toString(),
                binding.middleNameInput.text.toString(),
                profileData
            )
        }
        if (s.toString() != "") {
            if (!PersonalDataScreen.isValidEmail(s)) {
                // Cancelling first keeps only the latest keystroke's job alive, so earlier jobs
                // cannot show the error part-way through typing.
                screen.emailValidationJob?.cancel(null)
                // Shows the validation error after a short pause in typing
                screen.emailValidationJob = screen.viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    screen.run {
                        binding.email.error.run {
                            val errorMes = getString(R.string.error_email_validation)
                            val edittext = binding.email.editText
                            val layoutCompat = binding.email.inputLayout
                            layoutCompat.setDefaultHintTextColor(
                                ColorStateList.valueOf(
                                    Color.parseColor("")
                                )
                            )
                            show()
                            text = errorMes
                            edittext.setBackgroundResource(R.drawable.back_enter_number_error)
                        }
                    }
                }
                // Returning here skips clearError below, so the field keeps any error already
                // shown while the text stays invalid.
                return
            } else {
                screen.emailValidationJob?.cancel(null)
            }
        } else {
            // An emptied field counts as valid, so any pending error is dropped and the field is
            // cleared below.
            screen.emailValidationJob?.cancel(null)
        }
        screen.run {
            clearError(
                binding.email.error,
                binding.email.inputLayout,
                binding.email.editText
            )
        }
    }
    override fun afterTextChanged(s: Editable?) {}

}

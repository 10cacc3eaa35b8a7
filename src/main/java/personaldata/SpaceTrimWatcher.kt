/*
 * On every edit, trims leading and trailing whitespace from the middle-name field, then sends the
 * current field values to the view model.
 */
package personaldata

import android.text.Editable
import android.text.TextWatcher
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen

class SpaceTrimWatcher(val screen: PersonalDataScreen) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This always reads the middle-name input, not s, so the watcher trims that field
        // whichever field it is attached to.
        var emailText = screen.binding.middleNameInput.text.toString()
        if (emailText.contains(" ", false)) {
            val emailEditText = screen.binding.middleNameInput
            // Trims whitespace from both ends
            var first = 0
            var last = emailText.length - 1
            var done = false
            while (first <= last) {
                // Any character with code 32 or below counts as whitespace. For " ab ", first
                // moves from 0 to 1, and last moves from 3 to 2, giving "ab".
                val leading = emailText[if (!done) first else last].code <= 32
                if (!done) {
                    if (!leading) done = true else first++
                } else {
                    if (!leading) break
                    last--
                }
            }
            // setText fires this watcher again, and the guard stops that nested call, because the
            // trimmed text no longer changes.
            if (first > 0 || last < emailText.length - 1) emailEditText.setText(emailText.subSequence(first, last + 1).toString())
        }
        screen.run {
            viewModel.onFieldsChanged(
                binding.email.editText.text.toString(),
                binding.lastNameInput.text.toString(),
                binding.firstNameInput.text.toString(),
                s.toString(),
                profileData
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}

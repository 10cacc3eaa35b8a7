/*
 * Checks the PIN field on every text change and decides where the PIN check screen goes next. A
 * matching entry either pops back to settings or opens the main screen. A wrong four-character
 * entry shakes and clears the field and counts a miss. The third miss clears the stored PIN, turns
 * the lock off and opens the password screen with forgot_pincode set. It reads and writes the
 * screen's binding, attempts counter and localStorage directly.
 */
package ui.pincode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import utils.matchesPin
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.checkPinCode.CheckPinCodeScreen as CheckPinCodeFragment

class PinCodeWatcher(val screen: CheckPinCodeFragment) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Because of the !!, a text change that arrives after the binding is cleared throws.
        val binding = screen.binding!!
        val pinCode = binding.pinCodeInput.text.toString().trim()
        // A match needs exactly four characters after trimming that give the saved PIN's hash again.
        if (pinCode.length == 4 && pinCode.matchesPin(screen.localStorage.pinCode)) {
            if (screen.fromSettings) {
                screen.findNavController().popBackStack()
            } else {
                screen.findNavController().navigate(R.id.mainScreen, null, null)
            }
        } else if (binding.pinCodeInput.text?.length == 4) {
            // The third wrong PIN in a row clears the saved PIN and asks for the password again
            if (screen.attempts == 2) {
                screen.attempts = 0
                binding.pinCodeInput.text?.clear()
                screen.localStorage.pinCode = ""
                screen.localStorage.isPinLockEnabled = false
                val params = Bundle()
                params.putBoolean("forgot_pincode", true)
                screen.findNavController().navigate(R.id.action_checkPinCodeScreen_to_lastPasswordScreen, params, null)
            } else {
                val shake = AnimationUtils.loadAnimation(screen.requireContext(), R.anim.shake)
                binding.pinCodeInput.startAnimation(shake)
                // Clearing the field fires onTextChanged again with an empty text, which passes
                // both length checks and does nothing.
                binding.pinCodeInput.text?.clear()
                // For example, after two misses attempts is 2, so the next wrong entry takes the
                // reset branch instead of this one.
                screen.attempts += 1
            }
        }
    }

    /**
     * Only onTextChanged does any work, so this callback and afterTextChanged stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

}

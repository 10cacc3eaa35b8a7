/*
 * Drives a four-digit PIN keypad that either sets a new PIN (typed, then repeated) or, in removal
 * mode, checks the current PIN once and clears it. The arguments are read in onAfterCreatedView
 * into fromSettings and removePinCode, and initView, currentField and onFieldComplete all branch
 * on those two flags. Each key press goes through enterDigit, which picks the target field with
 * currentField and calls onFieldComplete when that field reaches PIN_LENGTH. A failed match shakes
 * the title and empties both fields, so entry starts again from the first field.
 */
package uz.agrobank.mobile.ui.screen.auth.newPinCode

import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import app.ui.pincode.CreateNewPinCodeScreenArgs
import app.ui.pincode.HiltCreateNewPinCodeBaseFragment
import ov.setDebouncedClick
import utils.hashPin
import utils.matchesPin
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SetPasswordScreen2Binding

/**
 * Creates, changes or removes the app's PIN code. The keypad fills the PIN field, then the
 * repeat field; when both hold the same four digits the PIN's hash is saved. Opened from the
 * security settings with the three flags of [CreateNewPinCodeScreenArgs]; without arguments
 * (after sign-up) it continues to the main screen.
 */
class CreateNewPinCodeScreen :
    HiltCreateNewPinCodeBaseFragment<SetPasswordScreen2Binding>(SetPasswordScreen2Binding::inflate) {

    /**
     * Holds the stored PIN hash and the lock flag that onFieldComplete reads and writes.
     */
    lateinit var localStorage: AppPreferences

    var fromSettings = false
    var removePinCode = false

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        val args = arguments
        // The presence of the "addPinCodeSettings" key alone marks a launch from settings, and
        // only removePinCodeSettings is read from the arguments. Without arguments both flags stay
        // false, so a finished PIN leads on to the main screen.
        if (args != null && args.containsKey("addPinCodeSettings")) {
            val navArgs = CreateNewPinCodeScreenArgs.fromBundle(args)
            fromSettings = true
            removePinCode = navArgs.removePinCodeSettings
        }
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // With both fields not focusable, the system keyboard cannot fill them, and digits arrive
        // only through the keypad handlers.
        binding.passwordView.isFocusable = false
        binding.passwordRepeatView.isFocusable = false
        if (removePinCode) {
            // Removal mode asks for the current PIN once, so the repeat field is hidden.
            binding.passwordRepeatView.visibility = android.view.View.GONE
        }
    }

    override fun actions() {
        val digits: List<TextView> = with(binding) {
            listOf(zeroText, oneText, twoText, threeText, fourText, fiveText, sixText, sevenText, eightText, nineText)
        }
        // The list index is the digit, so the list order must match the key values: zeroText sits
        // at index 0, and tapping nineText enters "9".
        digits.forEachIndexed { digit, key ->
            key.setDebouncedClick(100) { enterDigit(digit.toString()) }
        }
        binding.deleteText.setDebouncedClick(100) { deleteDigit() }
    }

    override fun listenEvents() {}

    /**
     * Example: with the first field holding "12", the digit goes to the first field; once it holds
     * "1234", digits go to the repeat field. In removal mode the first field is always used.
     */
    private fun currentField() =
        if ((binding.passwordView.text?.length ?: 0) < PIN_LENGTH || removePinCode) binding.passwordView
        else binding.passwordRepeatView

    fun enterDigit(digit: String) {
        val field = currentField()
        // A full field ignores further digits.
        if ((field.text?.length ?: 0) >= PIN_LENGTH) return
        field.append(digit)
        // Completion fires only on the step to exactly four digits, so it runs once each time a
        // field fills.
        if ((field.text?.length ?: 0) == PIN_LENGTH) onFieldComplete()
    }

    fun deleteDigit() {
        // Backspace takes from the repeat field while that field has text, then from the first
        // field, so deleting walks back across both fields.
        val field = if ((binding.passwordRepeatView.text?.length ?: 0) > 0) binding.passwordRepeatView
        else binding.passwordView
        val text = field.text ?: return
        if (text.isNotEmpty()) text.delete(text.length - 1, text.length)
    }

    private fun onFieldComplete() {
        val pin = binding.passwordView.text.toString()
        if (removePinCode) {
            // Removing asks for the current PIN once.
            if (pin.matchesPin(localStorage.pinCode)) {
                // On a match, the stored PIN is emptied and the lock flag cleared before the
                // screen returns.
                localStorage.pinCode = ""
                localStorage.isPinLockEnabled = false
                findNavController().popBackStack()
            } else {
                mismatch()
            }
            return
        }
        val repeat = binding.passwordRepeatView.text.toString()
        // onFieldComplete also runs when the first field fills; the repeat field is still short
        // then, so it returns and waits.
        if (repeat.length < PIN_LENGTH) return
        if (pin == repeat) {
            // Only the hash is stored, which is why removal compares with matchesPin instead of
            // plain equality.
            localStorage.pinCode = pin.hashPin()
            localStorage.isPinLockEnabled = true
            // A settings launch returns to settings; otherwise the flow continues to the main
            // screen.
            if (fromSettings) findNavController().popBackStack()
            else findNavController().navigate(R.id.mainScreen, null, null)
        } else {
            mismatch()
        }
    }

    private fun mismatch() {
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        binding.setPasswordText.startAnimation(shake)
        // Clearing both fields sends currentField back to the first field.
        binding.passwordView.text?.clear()
        binding.passwordRepeatView.text?.clear()
    }

    companion object {
        /**
         * Length of each field; it decides when a field counts as full and when onFieldComplete
         * fires.
         */
        const val PIN_LENGTH = 4
    }
}

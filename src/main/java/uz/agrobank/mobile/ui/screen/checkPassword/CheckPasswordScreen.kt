/*
 * Drives a ten-key PIN pad. Each key appends one digit to a field the user cannot focus, and the
 * fourth digit runs check. check compares the entry with the stored PIN through matchesPin and
 * opens the main screen on a match. Otherwise it counts the failure, clears the field, shows how
 * many tries are left and shakes the field. The third failure, or a tap on the forgot-code text,
 * runs forgotPin: it clears the stored PIN, turns the PIN lock off and opens the password screen
 * with forgot_pincode set.
 */
package uz.agrobank.mobile.ui.screen.checkPassword

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import app.ui.base2.HiltViewBindingFragment
import ov.setDebouncedClick
import utils.matchesPin
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.CheckPasswordScreenBinding

/**
 * Asks for the PIN code on the keypad before the app opens. The right PIN (compared by its hash)
 * opens the main screen; after three wrong ones the PIN is dropped and the password is asked for
 * again. "Forgot the code" goes to the password screen straight away.
 */
class CheckPasswordScreen :
    HiltViewBindingFragment<CheckPasswordScreenBinding>(CheckPasswordScreenBinding::inflate) {

    /**
     * check reads the stored pinCode here, and forgotPin overwrites both pinCode and
     * isPinLockEnabled.
     */
    lateinit var localStorage: AppPreferences

    /**
     * Counts wrong tries since the last reset. It goes back to 0 on a match and when the limit
     * sends the user to forgotPin.
     */
    var attempts = 0

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // With focus off, input comes only from the on-screen keys.
        binding.passwordViewCheckPasswordScreen.isFocusable = false
        binding.errorPasswordViewCheckPasswordScreen.visibility = View.GONE
        binding.errorPinCodeStepSizeText.visibility = View.GONE
    }

    override fun actions() {
        val digits: List<TextView> = with(binding) {
            listOf(
                nolTextCheckPassword, oneTextCheckPassword, twoTextCheckPassword, treeTextCheckPassword,
                fourTextCheckPassword, fiveTextCheckPassword, sixTextCheckPassword, sevenTextCheckPassword,
                eightTextCheckPassword, nineTextCheckPassword
            )
        }
        // The list is in digit order, so each key's index is the digit it types: index 0,
        // nolTextCheckPassword, types "0".
        digits.forEachIndexed { digit, key -> key.setDebouncedClick(100) { enterDigit(digit.toString()) } }
        binding.deleteTextCheckPassword.setDebouncedClick(100) { deleteDigit() }
        // Clears the whole entry at once, while deleteDigit removes a single character.
        binding.delTextCheckPassword.setDebouncedClick(100) { binding.passwordViewCheckPasswordScreen.text?.clear() }
        binding.zabilCodeText.setDebouncedClick(500) { forgotPin() }
    }

    override fun listenEvents() {}

    fun enterDigit(digit: String) {
        val field = binding.passwordViewCheckPasswordScreen
        // Ignores a fifth press. Once four digits are in, nothing is added until check clears the
        // field or the screen is left.
        if ((field.text?.length ?: 0) >= PIN_LENGTH) return
        field.append(digit)
        // check runs only when the length reaches exactly 4: typing 1, 2, 3, 4 checks "1234".
        if ((field.text?.length ?: 0) == PIN_LENGTH) check(field.text.toString())
    }

    fun deleteDigit() {
        val text = binding.passwordViewCheckPasswordScreen.text ?: return
        // Removes only the last character and leaves an empty field as it is.
        if (text.isNotEmpty()) text.delete(text.length - 1, text.length)
    }

    private fun check(pin: String) {
        if (pin.matchesPin(localStorage.pinCode)) {
            attempts = 0
            findNavController().navigate(R.id.mainScreen, null, null)
            return
        }
        attempts += 1
        binding.passwordViewCheckPasswordScreen.text?.clear()
        // With MAX_ATTEMPTS at 3, the first two failures show 2 and then 1 tries left. The third
        // ends here without a message.
        if (attempts >= MAX_ATTEMPTS) {
            attempts = 0
            forgotPin()
            return
        }
        binding.errorPinCodeStepSizeText.visibility = View.VISIBLE
        binding.errorPinCodeStepSizeText.text =
            getString(R.string.pin_attempts_left, MAX_ATTEMPTS - attempts)
        binding.passwordViewCheckPasswordScreen.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        )
    }

    private fun forgotPin() {
        localStorage.pinCode = ""
        localStorage.isPinLockEnabled = false
        val params = Bundle()
        params.putBoolean("forgot_pincode", true)
        findNavController().navigate(R.id.lastPasswordScreen, params, null)
    }

    companion object {
        const val PIN_LENGTH = 4
        const val MAX_ATTEMPTS = 3
    }
}

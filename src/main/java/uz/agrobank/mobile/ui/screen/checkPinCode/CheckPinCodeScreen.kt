package uz.agrobank.mobile.ui.screen.checkPinCode

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.pin.CheckPinCodeFragment
import app.prefs2.AppPreferences
import ui.pincode.PinCodeWatcher
import uz.agrobank.mobile.databinding.CheckPinCodeScreenBinding

/**
 * Asks for the PIN code; [PinCodeWatcher] compares it with the saved one, opens the main screen
 * (or goes back when opened from the settings, argument "fromSettings") and after three wrong
 * codes drops the PIN and asks for the password.
 */
class CheckPinCodeScreen : CheckPinCodeFragment<CheckPinCodeScreenBinding>(CheckPinCodeScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: CheckPinCodeVM by viewModels()

    var fromSettings = false

    var attempts = 0

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        fromSettings = arguments?.getBoolean("fromSettings", false) ?: false
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.pinCodeInput.requestFocus()
    }

    override fun actions() {
        binding.pinCodeInput.addTextChangedListener(PinCodeWatcher(this))
    }

    override fun listenEvents() {}
}

package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.checkSolbeFenPinCode

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import app.pincode.CheckPinBaseFragment
import app.prefs2.AppPreferences
import javax.inject.Inject
import utils.matchesPin
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.CheckPinCodeScreenBinding

/**
 * The wallet PIN asked before a contactless payment: four digits that match the stored wallet PIN
 * verify the cardholder for the wallet (App.cdCvmStatusProvider) and open the payment, others
 * clear the field; as on the app's PIN check, the third wrong one in a row drops the wallet PIN
 * (the card is put in the wallet again to set a new one) and goes back.
 */
class CheckSolbeFenPinCode : CheckPinBaseFragment<CheckPinCodeScreenBinding>({ p0, p1, p2 -> CheckPinCodeScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.pinCodeInput.requestFocus()
    }

    override fun actions() {
        binding.pinCodeInput.doAfterTextChanged { text ->
            val pin = text?.toString() ?: ""
            if (pin.length < 4) return@doAfterTextChanged
            if (pin.matchesPin(localStorage.torviNoPin)) {
                attempts = 0
                // The PIN is the cardholder's verification on the phone (CDCVM) the wallet's payment asks of the app.
                uz.agrobank.mobile.app.App.cdCvmStatusProvider.setAuthenticated(true)
                uz.agrobank.mobile.app.App.cdCvmStatusProvider.setLastAuthTime(System.currentTimeMillis())
                findNavController().navigate(R.id.solbeFenPaymentScreen)
            } else if (++attempts == 3) {
                attempts = 0
                binding.pinCodeInput.text.clear()
                localStorage.torviNoPin = ""
                findNavController().popBackStack()
            } else {
                binding.pinTitle.setText(R.string.wrong_wallet_pin)
                binding.pinCodeInput.text.clear()
            }
        }
    }

    override fun listenEvents() {}

    companion object {
        /** Wrong wallet PINs in a row, kept while the app runs so that leaving the screen does not start them anew. */
        var attempts = 0
    }
}

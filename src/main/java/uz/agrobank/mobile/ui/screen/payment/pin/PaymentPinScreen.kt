package uz.agrobank.mobile.ui.screen.payment.pin

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import payment.pin.HiltPaymentPinFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ScreenRootBinding

/**
 * The PIN step before a payment is confirmed; the button goes on to the confirm screen with the
 * same arguments.
 */
class PaymentPinScreen : HiltPaymentPinFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {

    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.acceptPaymentScreen, arguments)
        }
    }

    override fun listenEvents() {}
}

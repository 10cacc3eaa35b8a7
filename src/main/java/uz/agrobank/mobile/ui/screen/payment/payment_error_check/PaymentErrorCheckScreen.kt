package uz.agrobank.mobile.ui.screen.payment.payment_error_check

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.payment.errorcheck.HiltViewBindingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PaymentErrorScreenBinding

/**
 * A payment that the bank refused (destination payment_Error_check, which AcceptPaymentScreen's
 * PaymentResultObserver, the pin pad's PinCheckResultObserver and ui.observers.ScreenStateObserver open;
 * "message" the bank's text): its button goes back to the main screen, as the first commit's
 * app/click/ScreenClickListener (kind 21) does.
 */
class PaymentErrorCheckScreen : HiltViewBindingFragment<PaymentErrorScreenBinding>(PaymentErrorScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.paymentErrorText.text = getString(R.string.error_text)
        binding.errorMessage.text = arguments?.getString("message") ?: ""
    }

    override fun actions() {
        binding.errorCheckButton.setOnClickListener {
            findNavController().popBackStack(R.id.mainScreen, false)
            if (arguments?.getBoolean("check", false) == true) {
                requireActivity().findViewById<BottomNavigationView>(R.id.container_bottomnav_view)?.selectedItemId = R.id.mainScreen
            } else {
                findNavController().popBackStack(R.id.mainScreen, false)
            }
        }
    }

    override fun listenEvents() {}
}

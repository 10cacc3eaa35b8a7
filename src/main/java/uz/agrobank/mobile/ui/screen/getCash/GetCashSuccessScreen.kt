/*
 * Final step of cash by code. It shows the sum and the card title passed from the second screen,
 * each empty when absent, and its button pops the back stack back to the main screen.
 */
package uz.agrobank.mobile.ui.screen.getCash

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import getcash.HiltViewBindingGetCashSuccessFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PaymentSuccessCheckLayout2Binding

/**
 * Cash by code, done: the cash-out is created and its code comes by SMS; the button returns to the
 * main screen.
 */
class GetCashSuccessScreen : HiltViewBindingGetCashSuccessFragment<PaymentSuccessCheckLayout2Binding>(PaymentSuccessCheckLayout2Binding::inflate) {

    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.checkDetailText.text = arguments?.getString("input_sum") ?: ""
        binding.successMessageText.text = arguments?.getString("card_title") ?: ""
    }

    override fun actions() {
        binding.successCheckButton.setOnClickListener {
            // With inclusive set to false, mainScreen itself stays on the stack, so the user lands
            // on it with the screens above it removed.
            findNavController().popBackStack(R.id.mainScreen, false)
        }
    }

    override fun listenEvents() {}
}

/*
 * Shows a fixed paid-out title and the "amount" argument exactly as passed, with no formatting.
 * Its one action returns to the main screen.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.successCharchingMoneyScreen

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.velvitro.HiltSuccessChargingMoneyFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SuccesVelvitroScreenInfoBinding

/** The loan was paid out to the card (argument "amount"); the button goes back to the main screen. */
class SuccessCharchingMoneyScreen :
    HiltSuccessChargingMoneyFragment<SuccesVelvitroScreenInfoBinding>(SuccesVelvitroScreenInfoBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.paymentSuccessText.setText(R.string.loan_paid_out)
        binding.successMessageText.text = arguments?.getString("amount")
    }

    override fun actions() {
        // With inclusive set to false, every destination above mainScreen is popped and mainScreen
        // itself stays. If mainScreen is not on the back stack, nothing is popped.
        binding.successCheckButton.setOnClickListener { findNavController().popBackStack(R.id.mainScreen, false) }
    }

    override fun listenEvents() {}
}

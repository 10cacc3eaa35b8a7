package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import payment.HiltPaymentFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PaymentMainScreenBinding


/**
 * The main menu's payments item (MainScreen opens it with "position"): its two tabs, payments
 * (the service catalogue) and transfers, and the payment entries beside them: the merchants' QR
 * and bar-code payments, payment by a QR code, a one-time payment and cash by code.
 */
class PaymentMainScreen : HiltPaymentFragment<PaymentMainScreenBinding>(PaymentMainScreenBinding::inflate) {


    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    /** "position" true (MainScreen's category 9) marks the transfers tab as the selected one. */
    override fun initView() {
        val transfers = arguments?.getBoolean("position") == true
        binding.transfersTab.isSelected = transfers
        binding.paymentsTab.isSelected = !transfers
    }

    override fun actions() {
        binding.paymentsTab.setOnClickListener { findNavController().navigate(R.id.paymentListScreen) }
        binding.transfersTab.setOnClickListener { findNavController().navigate(R.id.translateVpScreen) }
        binding.qrButton.setOnClickListener { findNavController().navigate(R.id.qrAndBarCodeScreen) }
        binding.qrPaymentButton.setOnClickListener { findNavController().navigate(R.id.qrPaymentScreen) }
        binding.oneTimePaymentButton.setOnClickListener { findNavController().navigate(R.id.oneTimePaymentScreen) }
        binding.getCashButton.setOnClickListener { findNavController().navigate(R.id.getCashFirstScreen) }
    }

    override fun listenEvents() {}
}

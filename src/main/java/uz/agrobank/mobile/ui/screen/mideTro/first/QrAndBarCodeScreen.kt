package uz.agrobank.mobile.ui.screen.mideTro.first

import android.os.Bundle
import app.prefs2.AppPreferences
import ui.midetro.base.MideTroBaseFragment
import uz.agrobank.mobile.databinding.QrAndBarCodeScreenBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uz.agrobank.mobile.R

/**
 * Pay by QR or bar code: the entry of the merchant payments, to the QR scanner or to the bills
 * merchants have issued to the user.
 */
class QrAndBarCodeScreen : MideTroBaseFragment<QrAndBarCodeScreenBinding>(QrAndBarCodeScreenBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: QrAndBarCodeScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.scanQrButton.setOnClickListener { findNavController().navigate(R.id.scannerQrScreen) }
        binding.invoicesButton.setOnClickListener { findNavController().navigate(R.id.issuedInvoicesScreen) }
    }

    override fun listenEvents() {}
}

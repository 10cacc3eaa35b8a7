package uz.agrobank.mobile.ui.screen.mideTro.first

import android.os.Bundle
import app.prefs2.AppPreferences
import ui.midetro.base.MideTroBaseFragment
import uz.agrobank.mobile.databinding.ScreenRootBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uz.agrobank.mobile.R

/**
 * Pay by QR or bar code: the entry of the merchant payments.
 */
class QrAndBarCodeScreen : MideTroBaseFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: QrAndBarCodeScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    /** The action button opens the QR scanner. */
    override fun actions() {
        binding.actionButton.setOnClickListener { findNavController().navigate(R.id.scannerQrScreen) }
    }

    override fun listenEvents() {}
}

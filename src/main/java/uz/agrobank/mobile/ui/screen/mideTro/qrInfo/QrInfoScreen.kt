package uz.agrobank.mobile.ui.screen.mideTro.qrInfo

import android.os.Bundle
import app.prefs2.AppPreferences
import app.injection.qrInfo.HiltQrInfoBase
import uz.agrobank.mobile.databinding.ScreenRootBinding
import androidx.fragment.app.viewModels

/**
 * A scanned QR's payment: its info, the card and the confirmation.
 */
class QrInfoScreen : HiltQrInfoBase<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: QrInfoScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

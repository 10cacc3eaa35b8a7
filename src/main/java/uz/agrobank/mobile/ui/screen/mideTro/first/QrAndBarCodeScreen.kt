package uz.agrobank.mobile.ui.screen.mideTro.first

import android.os.Bundle
import app.prefs2.AppPreferences
import ui.midetro.base.MideTroBaseFragment
import uz.agrobank.mobile.databinding.QrAndBarCodeScreenBinding
import androidx.fragment.app.viewModels

/**
 * Pay by QR or bar code: the entry of the merchant payments. No first-commit code names a way from it
 * to the QR scanner or the issued bills (only its back key, app/click/ScreenClickListener kind 22), so
 * it opens neither.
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

    override fun actions() {}

    override fun listenEvents() {}
}

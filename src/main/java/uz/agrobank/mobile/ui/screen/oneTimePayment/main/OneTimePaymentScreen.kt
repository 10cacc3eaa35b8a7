package uz.agrobank.mobile.ui.screen.oneTimePayment.main

import android.os.Bundle
import app.prefs2.AppPreferences
import ui.payment.onetime.OneTimePaymentBaseFragment
import uz.agrobank.mobile.databinding.ScreenRootBinding
import androidx.fragment.app.viewModels
import uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM

/**
 * One-time payment: its fields, the card and the sum.
 */
class OneTimePaymentScreen : OneTimePaymentBaseFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: OneTimePaymentScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

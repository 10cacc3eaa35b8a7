package uz.agrobank.mobile.ui.screen.oneTimePayment.info

import android.os.Bundle
import app.prefs2.AppPreferences
import app.paymentinfo.PaymentInfoFragmentBase
import uz.agrobank.mobile.databinding.ScreenRootBinding


/**
 * A one-time payment's details before it is paid.
 */
class OneTimePaymentInfoScreen : PaymentInfoFragmentBase<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

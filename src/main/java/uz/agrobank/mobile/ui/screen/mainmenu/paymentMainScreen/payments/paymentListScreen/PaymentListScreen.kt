package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen

import android.os.Bundle
import app.prefs2.AppPreferences
import app.payment.PaymentListFragmentBase
import uz.agrobank.mobile.databinding.AllServiceListScreenBinding


/**
 * The list of payment categories and services.
 */
class PaymentListScreen : PaymentListFragmentBase<AllServiceListScreenBinding>(AllServiceListScreenBinding::inflate) {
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

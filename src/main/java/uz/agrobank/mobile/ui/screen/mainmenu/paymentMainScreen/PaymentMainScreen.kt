package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen

import android.os.Bundle
import app.prefs2.AppPreferences
import payment.HiltPaymentFragment
import uz.agrobank.mobile.databinding.ScreenRootBinding


/**
 * The payments tab of the main menu: the service catalogue's entry.
 */
class PaymentMainScreen : HiltPaymentFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {


    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

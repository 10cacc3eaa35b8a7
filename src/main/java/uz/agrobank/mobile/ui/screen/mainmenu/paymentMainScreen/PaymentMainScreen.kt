package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen

import android.os.Bundle
import payment.HiltPaymentFragment
import uz.agrobank.mobile.databinding.PaymentMainScreenBinding


/**
 * The main menu's payments item (MainScreen's category 9 opens it with "position"). The tree holds
 * neither its layout nor code that names its tabs or entries, so it opens no screen of its own: the
 * payment and transfer screens are destinations of the graph that no first-commit code opens from here.
 */
class PaymentMainScreen : HiltPaymentFragment<PaymentMainScreenBinding>(PaymentMainScreenBinding::inflate) {


    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

package uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType1

import android.os.Bundle
import app.prefs2.AppPreferences
import payment2.PaymentBaseFragment
import uz.agrobank.mobile.databinding.BottomSheetPaymentQrBinding


/**
 * Payment form for services paid by a typed sum.
 */
class CreatePayType1 : PaymentBaseFragment<BottomSheetPaymentQrBinding>(BottomSheetPaymentQrBinding::inflate) {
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

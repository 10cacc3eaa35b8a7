package uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay

import android.os.Bundle
import app.prefs2.AppPreferences
import app.midetro.ViewBindingHiltFragment
import uz.agrobank.mobile.databinding.BottomSheetPaymentQrBinding
import androidx.fragment.app.viewModels

/**
 * A merchant found by its id: its info, the sum and the payment.
 */
class MerchantIdInfoAndCreatePaymentScreen : ViewBindingHiltFragment<BottomSheetPaymentQrBinding>(BottomSheetPaymentQrBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: MerchantIdInfoVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

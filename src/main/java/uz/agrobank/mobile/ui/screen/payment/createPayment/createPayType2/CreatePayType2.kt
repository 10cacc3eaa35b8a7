package uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2

import android.os.Bundle
import app.prefs2.AppPreferences
import fragment.hilt.HiltViewBindingFragment
import uz.agrobank.mobile.databinding.ScreenRootBinding
import androidx.fragment.app.viewModels

/**
 * Payment form for services whose sum is chosen from the service's list.
 */
class CreatePayType2 : HiltViewBindingFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: PayInformationVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

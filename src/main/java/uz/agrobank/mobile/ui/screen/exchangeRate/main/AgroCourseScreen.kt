package uz.agrobank.mobile.ui.screen.exchangeRate.main

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.exchange.ExchangeRateFragmentBase
import uz.agrobank.mobile.databinding.AgroCourseScreenBinding

/** The bank's exchange rates. */
class AgroCourseScreen : ExchangeRateFragmentBase<AgroCourseScreenBinding>(AgroCourseScreenBinding::inflate) {

    val viewModel: AgroCourseScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getAgroCourse()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

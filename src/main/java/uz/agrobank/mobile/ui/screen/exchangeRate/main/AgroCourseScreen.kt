package uz.agrobank.mobile.ui.screen.exchangeRate.main

import android.os.Bundle
import app.exchange.ExchangeRateFragmentBase
import uz.agrobank.mobile.databinding.AgroCourseScreenBinding

/** The bank's exchange rates. */
class AgroCourseScreen : ExchangeRateFragmentBase<AgroCourseScreenBinding>(AgroCourseScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

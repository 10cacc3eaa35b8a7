package uz.agrobank.mobile.ui.screen.exchangeRate

import android.os.Bundle
import app.ui.exchangerate.HiltExchangeRateFragment
import uz.agrobank.mobile.databinding.ValyutaMainScreenBinding

/** Exchange rates: the central bank's and the bank's. */
class ValyutaMainScreen : HiltExchangeRateFragment<ValyutaMainScreenBinding>(ValyutaMainScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

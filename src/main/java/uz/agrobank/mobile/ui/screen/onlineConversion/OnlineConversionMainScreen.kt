/*
 * Offers the two conversion directions and opens the matching conversion screen. It makes no
 * requests and holds no state, so its lifecycle hooks are empty.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.OnlineConversionMainScreenBinding

/**
 * Online currency conversion: the client picks the direction, UZS to USD or USD to UZS.
 */
class OnlineConversionMainScreen : Hilt_OnlineConversionMainScreen<OnlineConversionMainScreenBinding>({ p0, p1, p2 -> OnlineConversionMainScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The labels are set in code rather than from resources, so they read the same in every
        // locale.
        binding.uzsToUsdButton.text = "UZS → USD"
        binding.usdToUzsButton.text = "USD → UZS"
    }

    override fun actions() {
        // Each button opens its own destination; both target screens inflate the same
        // OnlineConversionScreenBinding layout.
        binding.uzsToUsdButton.setOnClickListener { findNavController().navigate(R.id.uZSandUsdOnlineConversionScreen) }
        binding.usdToUzsButton.setOnClickListener { findNavController().navigate(R.id.usdToUzsOnlineConversionScreen) }
    }

    override fun listenEvents() {}
}

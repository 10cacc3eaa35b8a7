package uz.agrobank.mobile.ui.screen.exchangeRate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks.DispatchingCallback
import app.fragment.CbCourseScreen
import app.ui.exchangerate.HiltExchangeRateFragment
import com.google.android.material.tabs.TabLayoutMediator
import hm.ClickListener
import uz.agrobank.mobile.databinding.ValyutaMainScreenBinding
import uz.agrobank.mobile.ui.screen.exchangeRate.main.AgroCourseScreen

/** Exchange rates: the central bank's (cb) and the bank's (main), a tab each (DispatchingCallback names them). */
class ValyutaMainScreen : HiltExchangeRateFragment<ValyutaMainScreenBinding>(ValyutaMainScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.valyutaPager.adapter = RatesPagerAdapter(this)
        // the tabs' titles: the central bank's first, then the bank's
        TabLayoutMediator(binding.valyutaTabs, binding.valyutaPager, DispatchingCallback(this, 0)).attach()
    }

    override fun actions() {
        // back (ClickListener kind 12: pops the screen)
        binding.backButton.setOnClickListener(ClickListener(this, 12))
    }

    override fun listenEvents() {}

    /** The pages: the central bank's rates, then the bank's. */
    class RatesPagerAdapter(screen: Fragment) : FragmentStateAdapter(screen) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment = if (position == 0) CbCourseScreen() else AgroCourseScreen()
    }
}

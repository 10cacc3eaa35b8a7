package uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.atm2.InjectableBindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.GoogleMapScreen2Binding
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.map.MapScreenBankomats
import uz.agrobank.mobile.ui.screen.atmAndBranch.listBankBranch.BankAndBankomatsListScreen

/**
 * ATMs and branches: a map tab and a list tab. On entry it asks the backend for both lists, which
 * the view model stores in the local tables the two tabs read.
 */
class BankomatsAndATMScreen : InjectableBindingFragment<GoogleMapScreen2Binding>(GoogleMapScreen2Binding::inflate) {

    val viewModel: BankomatsAndATMVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.requestAtms()
        viewModel.requestFilials()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.toolBar.toolBarTitle.setText(R.string.map)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) MapScreenBankomats() else BankAndBankomatsListScreen()
        }
        // The map page first, the list second.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, app.callbacks.DispatchingCallback(this, 21)).attach()
    }

    override fun actions() {
        binding.toolBar.viewToolBarBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {}
}

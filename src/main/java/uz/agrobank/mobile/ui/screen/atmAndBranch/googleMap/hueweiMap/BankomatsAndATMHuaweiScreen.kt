/*
 * Shows the ATM and branch pages in a two-tab pager and starts the backend loads that fill the
 * stored tables those pages read. Before the view is created, both requests are launched through
 * BankomatsAndATMVM. Each child page reaches that same view model through its parent fragment
 * (reloadOnHostSuccess) and reloads its stored rows when either request succeeds. initView wires
 * up the pager and the tabs, actions wires up the back button, and the other lifecycle hooks do
 * nothing.
 */
package uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.hueweiMap

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.hilt.BankomatsMapHiltFragment
import com.google.android.material.tabs.TabLayoutMediator
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.GoogleMapScreen2Binding
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMVM
import uz.agrobank.mobile.ui.screen.atmAndBranch.listBankBranch.BankAndBankomatsListScreen

/**
 * ATMs and branches on a device with Huawei's map instead of Google's (the main screen opens it
 * then): the same two tabs, the map page being [HuaweiMapScreen].
 */
class BankomatsAndATMHuaweiScreen : BankomatsMapHiltFragment<GoogleMapScreen2Binding>(GoogleMapScreen2Binding::inflate) {

    /**
     * Scoped to this fragment, so the child pages read it through parentFragment instead of
     * creating their own.
     */
    val viewModel: BankomatsAndATMVM by viewModels()

    /**
     * Each request runs in its own coroutine, so the two results reach atmHandler and
     * filialHandler separately and in either order.
     */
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
        // Pages are created on demand. Position 0 is the map page and any other position is the
        // list page; with a count of 2, that other position can only be 1.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) HuaweiMapScreen() else BankAndBankomatsListScreen()
        }
        // Tabs are named by position in the adapter's order: 0 gets the map title and 1 the list
        // title. attach() needs the adapter set first, which the lines above do.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.map else R.string.list_map)
        }.attach()
    }

    override fun actions() {
        // Returns to whichever screen opened this one.
        binding.toolBar.viewToolBarBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {}
}

package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import payment.HiltPaymentFragment
import uz.agrobank.mobile.databinding.PaymentMainScreenBinding
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreen


/**
 * The main menu's payments item: the pager of its package's two pages, the payments
 * ([PaymentListScreen]) and the transfers ([TranslateVpScreen]). MainScreen's category 9 opens it with
 * "position" true, which shows the payments; false shows the transfers.
 */
class PaymentMainScreen : HiltPaymentFragment<PaymentMainScreenBinding>(PaymentMainScreenBinding::inflate) {


    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.paymentMainPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment = if (position == 0) PaymentListScreen() else TranslateVpScreen()
        }
        binding.paymentMainPager.setCurrentItem(if (arguments?.getBoolean("position") == true) 0 else 1, false)
    }

    override fun actions() {}

    override fun listenEvents() {}
}

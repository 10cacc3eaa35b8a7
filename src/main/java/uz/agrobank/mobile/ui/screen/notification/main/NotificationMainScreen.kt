package uz.agrobank.mobile.ui.screen.notification.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.click.ScreenClickListener
import app.notification.markAllRead
import callbacks.HiltNotificationMainFragment
import callbacks.MultiCallback
import com.google.android.material.tabs.TabLayoutMediator
import uz.agrobank.mobile.databinding.NotificationMainScreenBinding
import uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM
import uz.agrobank.mobile.ui.screen.notification.list.NotificationListScreen
import uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreen

/**
 * The notifications screen the bell and a push open: two tabs (named by callbacks.MultiCallback), the user's
 * notifications (NotificationListScreen) and the bank's news (NewsNotificationScreen), both on this screen's
 * view model; the chosen tab is the view model's tabIndexState. "Read all" marks the user's notifications read;
 * closing it goes back (app.click.ScreenClickListener).
 */
class NotificationMainScreen : HiltNotificationMainFragment<NotificationMainScreenBinding>(NotificationMainScreenBinding::inflate) {

    val viewModel: NotificationListScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.notificationViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) NotificationListScreen() else NewsNotificationScreen()
        }
        TabLayoutMediator(binding.notificationTabLayout, binding.notificationViewPager, MultiCallback(this, 0)).attach()
        binding.notificationViewPager.setCurrentItem(viewModel.tabIndexFlow.value, false)
    }

    override fun actions() {
        binding.notificationBack.setOnClickListener(ScreenClickListener(this, 14))
        binding.notificationReadAll.setOnClickListener { viewModel.markAllRead() }
        binding.notificationViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.tabIndexState.value = position
            }
        })
    }

    override fun listenEvents() {}
}

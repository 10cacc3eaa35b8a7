package uz.agrobank.mobile.ui.screen.notification.main

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.HiltNotificationMainFragment
import uz.agrobank.mobile.databinding.NotificationListScreenBinding
import uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM

/**
 * The notifications screen the bell and a push open: the user's notifications and the bank's news
 * (its tabs are named by callbacks.MultiCallback); closing it goes back (app.click.ScreenClickListener).
 */
class NotificationMainScreen : HiltNotificationMainFragment<NotificationListScreenBinding>(NotificationListScreenBinding::inflate) {

    val viewModel: NotificationListScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun actions() {}

    override fun listenEvents() {}
}

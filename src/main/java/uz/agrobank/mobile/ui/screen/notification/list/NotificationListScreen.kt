package uz.agrobank.mobile.ui.screen.notification.list

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.notification.BaseHiltBindingFragment
import uz.agrobank.mobile.databinding.NotificationListScreenBinding
import uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM

/** The user's notifications, in one list. */
class NotificationListScreen :
    BaseHiltBindingFragment<NotificationListScreenBinding>(NotificationListScreenBinding::inflate) {

    val viewModel: NotificationListScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

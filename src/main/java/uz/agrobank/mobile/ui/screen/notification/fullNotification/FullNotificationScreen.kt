package uz.agrobank.mobile.ui.screen.notification.fullNotification

import android.os.Bundle
import ui.notification.FullNotificationHiltFragment
import uz.agrobank.mobile.databinding.FullNotificationScreenBinding

/** One notification in full. */
class FullNotificationScreen : FullNotificationHiltFragment<FullNotificationScreenBinding>(FullNotificationScreenBinding::inflate) {
    lateinit var localStorage: app.prefs2.AppPreferences


    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

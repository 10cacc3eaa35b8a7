/*
 * Fills the title, date and full text from the serializable news argument when the view is set up.
 * It loads nothing from the network and wires no actions.
 */
package uz.agrobank.mobile.ui.screen.notification.fullNotification

import android.os.Bundle
import ui.notification.FullNotificationHiltFragment
import uz.agrobank.mobile.databinding.FullNotificationScreenBinding
import uz.agrobank.mobile.newDataModel.notification.News

/** One notification in full (argument "news", the notification list's item): its title, date and text. */
class FullNotificationScreen : FullNotificationHiltFragment<FullNotificationScreenBinding>(FullNotificationScreenBinding::inflate) {
    lateinit var localStorage: app.prefs2.AppPreferences


    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // A missing argument yields null, so the three views are set to null and show empty
        // instead of the screen failing.
        val news = arguments?.getSerializable("news") as News?
        binding.fullNotificationTitle.text = news?.title
        binding.fullNotificationDate.text = news?.date
        binding.fullNotificationText.text = news?.fullText
    }

    override fun actions() {}

    override fun listenEvents() {}
}

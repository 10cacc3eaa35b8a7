package uz.agrobank.mobile.ui.screen.notification.news

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.notification.news.NewsNotificationFragmentBase
import uz.agrobank.mobile.databinding.NewsNotificationScreenBinding

/** The bank's news, in one list. */
class NewsNotificationScreen :
    NewsNotificationFragmentBase<NewsNotificationScreenBinding>(NewsNotificationScreenBinding::inflate) {

    private val viewModel: NewsNotificationScreenVM by viewModels()

    fun viewModel(): NewsNotificationScreenVM = viewModel

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

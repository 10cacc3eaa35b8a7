package uz.agrobank.mobile.ui.screen.notification

import android.os.Bundle
import newsstory.HiltNewsStoryBaseFragment
import uz.agrobank.mobile.databinding.NewsStoryScreenBinding

/** The news stories. */
class NewsStoryScreen : HiltNewsStoryBaseFragment<NewsStoryScreenBinding>(NewsStoryScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}

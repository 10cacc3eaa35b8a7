/*
 * Shows one news story from the serializable news argument in three text views. Without the
 * argument, all three get null and show empty.
 */
package uz.agrobank.mobile.ui.screen.notification

import android.os.Bundle
import newsstory.HiltNewsStoryBaseFragment
import uz.agrobank.mobile.databinding.NewsStoryScreenBinding
import uz.agrobank.mobile.newDataModel.notification.News

/** A news story (argument "news", the news list's item): its title, date and text. */
class NewsStoryScreen : HiltNewsStoryBaseFragment<NewsStoryScreenBinding>(NewsStoryScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The nullable cast gives null when the argument is absent instead of throwing.
        val news = arguments?.getSerializable("news") as News?
        binding.newsStoryTitle.text = news?.title
        binding.newsStoryDate.text = news?.date
        binding.newsStoryText.text = news?.fullText
    }

    override fun actions() {}

    override fun listenEvents() {}
}

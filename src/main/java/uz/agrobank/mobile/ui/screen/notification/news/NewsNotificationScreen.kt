/*
 * Lists the bank's news with the shared row adapter and opens a tapped item as a news story. Its
 * list view model comes from the parent when that parent is NotificationMainScreen, otherwise from
 * this fragment, so inside the tabs this list shares state with the main screen. Loading starts
 * before the view exists, and each successful allNews result replaces the rows.
 */
package uz.agrobank.mobile.ui.screen.notification.news

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.notification.NOTIFICATION_CODE
import app.notification.news.NewsNotificationFragmentBase
import app.notification.loadNews
import app.notification.viewNews
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NewsNotificationScreenBinding
import uz.agrobank.mobile.newDataModel.notification.News
import uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM
import uz.agrobank.mobile.ui.screen.notification.list.NotificationListScreen.NewsRowAdapter
import uz.agrobank.mobile.ui.screen.notification.main.NotificationMainScreen

/**
 * The bank's news, in one list (NotificationListScreenVM's page of news; on the notifications screen's second
 * tab that screen's view model). A tap counts the news item viewed at the bank and opens it as a story.
 */
class NewsNotificationScreen :
    NewsNotificationFragmentBase<NewsNotificationScreenBinding>(NewsNotificationScreenBinding::inflate) {

    /**
     * Created lazily on first use and reached from outside only through viewModel().
     */
    private val viewModel: NewsNotificationScreenVM by viewModels()

    fun viewModel(): NewsNotificationScreenVM = viewModel

    /**
     * The owner lambda runs on first access. Outside NotificationMainScreen, the fragment keeps
     * its own instance.
     */
    val listViewModel: NotificationListScreenVM by viewModels({ parentFragment as? NotificationMainScreen ?: this })

    val adapter = NewsRowAdapter { open(it) }

    override fun onBeforeViewCreatedNetworkRequests() {
        listViewModel.loadNews()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.recyclerView.adapter = adapter
    }

    override fun actions() {}

    override fun listenEvents() {
        // Only status 1 fills the list; any other result leaves the current rows in place.
        listViewModel.allNews.observe(viewLifecycleOwner) { result ->
            if (result?.status == 1) adapter.setItems(result.data?.data?.newsList.orEmpty())
        }
    }

    fun open(news: News) {
        // The view is reported before navigation, with the news id converted to text.
        listViewModel.viewNews(NOTIFICATION_CODE, news.newsId.toString())
        // The whole item travels as the serializable news argument, which NewsStoryScreen reads
        // back.
        findNavController().navigate(R.id.newsStoryScreen, Bundle().apply { putSerializable("news", news) })
    }
}

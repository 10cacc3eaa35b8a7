package uz.agrobank.mobile.ui.screen.notification.list

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.notification.BaseHiltBindingFragment
import app.notification.NOTIFICATION_CODE
import app.notification.loadUserNews
import app.notification.viewNotification
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NotificationListScreenBinding
import uz.agrobank.mobile.newDataModel.notification.News
import uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM
import uz.agrobank.mobile.ui.screen.notification.main.NotificationMainScreen

/**
 * The user's notifications, in one list (the unread ones in bold). A tap marks the notification viewed at the
 * bank and opens it in full; the list is read again once the bank took a view or "read all". On the
 * notifications screen's first tab it shares that screen's view model.
 */
class NotificationListScreen :
    BaseHiltBindingFragment<NotificationListScreenBinding>(NotificationListScreenBinding::inflate) {

    val viewModel: NotificationListScreenVM by viewModels({ parentFragment as? NotificationMainScreen ?: this })

    val adapter = NewsRowAdapter { open(it) }

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadUserNews()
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
        viewModel.userNews.observe(viewLifecycleOwner) { result ->
            if (result?.status == 1) adapter.setItems(result.data?.data?.newsList.orEmpty())
        }
        viewModel.notificationsDetails.observe(viewLifecycleOwner) { if (it?.status == 1) viewModel.loadUserNews() }
        viewModel.notificationsStatus.observe(viewLifecycleOwner) { if (it?.status == 1) viewModel.loadUserNews() }
    }

    fun open(news: News) {
        viewModel.viewNotification(NOTIFICATION_CODE, news.newsId.toString())
        findNavController().navigate(R.id.fullNotificationScreen, Bundle().apply { putSerializable("news", news) })
    }

    /** A row a notification or news item: its title and short text, bold while unread; a tap hands it to [onClick]. */
    class NewsRowAdapter(private val onClick: (News) -> Unit) : RecyclerView.Adapter<NewsRowAdapter.Holder>() {
        val items = ArrayList<News>()

        class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<News>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
            setPadding(24, 24, 24, 24)
        })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val news = items[position]
            holder.view.text = "${news.title.orEmpty()}\n${news.shortText.orEmpty()}"
            holder.view.setTypeface(null, if (news.viewedState == 0) Typeface.BOLD else Typeface.NORMAL)
            holder.view.setOnClickListener { onClick(news) }
        }

        override fun getItemCount() = items.size
    }
}

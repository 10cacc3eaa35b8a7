/*
 * Hands the given PagingData of News to the screen's view model by assigning it to
 * newsPagingData.value, so each invoke replaces whatever was held before.
 */
package app.notification

import uz.agrobank.mobile.newDataModel.notification.News
import uz.agrobank.mobile.ui.screen.notification.list.NotificationListScreen
import androidx.paging.PagingData as w1

class NotificationEventsCollector(
    private val screen: NotificationListScreen,
    private val newsFlow: w1<News>
) {
    suspend operator fun invoke() {
        val viewModel = screen.viewModel
        viewModel.newsPagingData.value = newsFlow
    }
}

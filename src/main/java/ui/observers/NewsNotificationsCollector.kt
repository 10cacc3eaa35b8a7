package ui.observers

import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import app.remote.allReadNews
import uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreenVM

/**
 * Run by ui/observers/ScreenStateObserver kind 5 when the news page's type is 2: the news are marked read
 * (the first commit's RemoteDataSource.allReadNews); newsState tells whether the bank took it.
 */
class NewsNotificationsCollector(private val vm: NewsNotificationScreenVM) {
    suspend fun collectWithLifecycle() {
        val result = CoroutineUtils.callApi { vm.repository.depositStateHolder.allReadNews() }
        vm.newsState.value = result.status == ResultStatus.SUCCESS
    }
}

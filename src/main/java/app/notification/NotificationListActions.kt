package app.notification

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.GetNewsListCall
import app.remote.GetPagingNotificationCall
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM

/** The notification list screen's requests, each answer posted to the view model's holders. */

private fun NotificationListScreenVM.requests() = NotificationListScreenRepository(newsRepository.component)

/** The component code the notification screens send. */
const val NOTIFICATION_CODE = "N1"

/** How many news one page asks for. */
const val NEWS_PAGE_SIZE = 20

@Suppress("UNCHECKED_CAST")
fun NotificationListScreenVM.markAllRead() {
    viewModelScope.launch { requests().allRead().collect { notificationsStatus.value = it as Result2<JsonObject> } }
}

@Suppress("UNCHECKED_CAST")
fun NotificationListScreenVM.viewNotification(componentCode: String, id: String) {
    val body = JsonObject().apply { addProperty("id", id) }
    viewModelScope.launch { requests().view(componentCode, body).collect { notificationsDetails.value = it as Result2<JsonObject> } }
}

/** Counts the news item with this id viewed at the bank. */
fun NotificationListScreenVM.viewNews(componentCode: String, id: String) {
    val body = JsonObject().apply { addProperty("id", id) }
    viewModelScope.launch { requests().viewNews(componentCode, body).collect {} }
}

/** The user's notifications. */
fun NotificationListScreenVM.loadUserNews() {
    viewModelScope.launch { userNews.value = CoroutineUtils.callApi(GetNewsListCall(newsRepository.component)) }
}

/** The first page of the bank's news. */
fun NotificationListScreenVM.loadNews() {
    viewModelScope.launch { allNews.value = CoroutineUtils.callApi(GetPagingNotificationCall(newsRepository.component, 0, NEWS_PAGE_SIZE)) }
}

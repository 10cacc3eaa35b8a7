package app.notification

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM

/** The notification list screen's requests, each answer posted to the view model's holders. */

private fun NotificationListScreenVM.requests() = NotificationListScreenRepository(newsRepository.component)

@Suppress("UNCHECKED_CAST")
fun NotificationListScreenVM.markAllRead() {
    viewModelScope.launch { requests().allRead().collect { notificationsStatus.value = it as Result2<JsonObject> } }
}

@Suppress("UNCHECKED_CAST")
fun NotificationListScreenVM.viewNotification(componentCode: String, id: String) {
    val body = JsonObject().apply { addProperty("id", id) }
    viewModelScope.launch { requests().view(componentCode, body).collect { notificationsDetails.value = it as Result2<JsonObject> } }
}

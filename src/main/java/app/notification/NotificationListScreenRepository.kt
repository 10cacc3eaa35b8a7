package app.notification

import app.error2.Result2
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The notification screens' calls; each flow emits the loading state, then the backend's answer.
 */
class NotificationListScreenRepository(val dataSource: RemoteDataSource) {

    /** Marks all of the user's notifications read (GET v1/notifications/all-read). */
    fun allRead(): Flow<Result2<*>> = flow { AllReadCollector(this@NotificationListScreenRepository)(this) }

    /** Marks one notification read (PUT v1/notifications/view). */
    fun view(componentCode: String, body: JsonObject): Flow<Result2<*>> =
        flow { NotificationViewCollector(this@NotificationListScreenRepository, componentCode, body)(this) }

    /** Counts a news item viewed (PUT v1/notifications/news). */
    fun viewNews(componentCode: String, body: JsonObject): Flow<Result2<*>> =
        flow { NotificationNewsCollector(this@NotificationListScreenRepository, componentCode, body)(this) }
}

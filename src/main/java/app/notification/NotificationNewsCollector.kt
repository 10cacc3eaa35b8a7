/*
 * Emits a default Result2 to the collector, then the result of CoroutineUtils.callApi for a
 * NotificationNewsContinuation built from the repository's data source, notification id and JSON
 * body.
 */
package app.notification

import app.error2.Result2
import app.remote.NotificationNewsContinuation
import com.google.gson.JsonObject

class NotificationNewsCollector(
    private val repository: NotificationListScreenRepository,
    private val notificationId: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Result2<*>>) {
        // The default goes out first, so the collector has a value before callApi returns.
        collector.emit(Result2.defaultResult<Any?>())
        collector.emit(
            app.flow.CoroutineUtils.callApi(
                NotificationNewsContinuation(repository.dataSource, notificationId, requestBody)
            )
        )
    }
}

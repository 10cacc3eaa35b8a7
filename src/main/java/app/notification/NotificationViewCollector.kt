package app.notification

import app.error2.Result2
import app.remote.NotificationViewContinuation
import com.google.gson.JsonObject

class NotificationViewCollector(
    private val repository: NotificationListScreenRepository,
    private val notificationId: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(collector: z8.g<Result2<Any?>>) {
        collector.b(Result2.defaultResult())
        collector.b(
            a9.c_2.f(
                NotificationViewContinuation(repository.dataSource, notificationId, requestBody)
            )
        )
    }
}

package app.remote

import com.google.gson.JsonObject

/**
 * Forwards token and body unchanged to the notification service's viewNotification.
 */
suspend fun RemoteDataSource.notificationView(token: String, body: JsonObject) =
    this.notificationService.viewNotification(token, body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class NotificationViewContinuation(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<JsonObject> {
    override suspend fun invoke() = dataSource.notificationView(token, body)
}

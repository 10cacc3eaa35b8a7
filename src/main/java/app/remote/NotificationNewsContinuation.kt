package app.remote

import com.google.gson.JsonObject

/**
 * Suspends on the notification service call with the body exactly as built by the caller.
 */
suspend fun notificationNews(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.notificationService.notificationNews(token, body);

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class NotificationNewsContinuation(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<JsonObject> {
    override suspend fun invoke() = notificationNews(dataSource, token, body)
}

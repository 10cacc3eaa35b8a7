package app.remote

import com.google.gson.JsonObject

/**
 * Captures a key and body for registerToken, so registering can run later and return the untyped
 * response.
 */
class NotificationAddTokenCall(private val dataSource: RemoteDataSource, private val key: String, private val body: JsonObject) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = dataSource.notificationService.registerToken(key, body)
}

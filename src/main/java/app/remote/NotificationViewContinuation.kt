package app.remote

import com.google.gson.JsonObject

/**
 * Forwards token and body unchanged to the notification service's viewNotification.
 */
suspend fun RemoteDataSource.notificationView(token: String, body: JsonObject) =
    this.notificationService.viewNotification(token, body)

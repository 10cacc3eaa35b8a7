package app.remote

import com.google.gson.JsonObject

/**
 * Suspends on the notification service call with the body exactly as built by the caller.
 */
suspend fun notificationNews(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.notificationService.notificationNews(token, body);

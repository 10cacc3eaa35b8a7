/*
 * Forwards requestId and an OkHttp RequestBody, not a JsonObject, to
 * settingService.setPassportData.
 */
package app.remote

import okhttp3.RequestBody

suspend fun RemoteDataSource.setPassportData(requestId: String, body: RequestBody) =
    settingService.setPassportData(requestId, body)

package app.remote

import com.google.gson.JsonObject

/**
 * Same shape as myIdCheckCall but routed to myIdCheckSdk on the same service.
 */
suspend fun myIdCheckSdkCall(remote: RemoteDataSource, requestKey: String, body: JsonObject) =
    remote.myIdService.myIdCheckSdk(requestKey, body)

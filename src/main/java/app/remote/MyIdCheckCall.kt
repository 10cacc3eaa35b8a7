package app.remote

import com.google.gson.JsonObject

/**
 * Passes the caller's JSON body through as is; nothing here validates it.
 */
suspend fun myIdCheckCall(remote: RemoteDataSource, requestKey: String, body: JsonObject) =
    remote.myIdService.myIdCheck(requestKey, body)

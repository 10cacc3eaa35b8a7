/*
 * Hands the request key and JSON body unchanged to cardService.updateMireLix.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun mireLixUpdateCall(remote: RemoteDataSource, requestKey: String, body: JsonObject) =
    remote.cardService.updateMireLix(requestKey, body)

/*
 * Forwards the request key and JSON body to cardService.setFavoriteCard and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun cardsFavoriteCall(remote: RemoteDataSource, requestKey: String, body: JsonObject) =
    remote.cardService.setFavoriteCard(requestKey, body)

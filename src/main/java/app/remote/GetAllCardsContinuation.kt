/*
 * Forwards requestId and the JSON body to cardService.getAllCards and returns its result
 * unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getAllCards(requestId: String, body: JsonObject) =
    cardService.getAllCards(requestId, body)

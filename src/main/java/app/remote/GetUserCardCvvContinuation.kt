/*
 * Forwards requestId and the JSON body to cardService.fetchCvv and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getUserCardCVV(requestId: String, body: JsonObject) =
    cardService.fetchCvv(requestId, body)

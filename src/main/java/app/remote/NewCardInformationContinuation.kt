/*
 * Suspends while forwarding the query and JSON body unchanged to cardService.getCardInfo.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.newCardInformation(query: String, body: JsonObject) = cardService.getCardInfo(query, body)

/*
 * Passes description and body unchanged to cardService.blockCard, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getUserCardBlock(description: String , body:JsonObject) = cardService.blockCard(description,body)

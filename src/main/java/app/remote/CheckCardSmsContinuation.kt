/*
 * Suspends while forwarding the query and JSON body unchanged to cardService.sendCheckSms.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.checkCardSms(query: String,body: JsonObject) = cardService.sendCheckSms(query, body)

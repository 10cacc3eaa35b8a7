/*
 * Passes token, cardNumber and body unchanged to cardService.addCard, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun addCard(dataSource: RemoteDataSource, token:String, cardNumber:String, body:JsonObject) =  dataSource.cardService.addCard(token, cardNumber, body);

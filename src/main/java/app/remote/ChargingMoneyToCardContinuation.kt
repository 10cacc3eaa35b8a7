/*
 * Passes three query strings and the JSON body, in this order, to
 * velvitroService.chargeMoneyToCard.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.chargingMoneyToCard(query: String, query2: String, query3: String, body: JsonObject) = velvitroService.chargeMoneyToCard(query, query2, query3, body)

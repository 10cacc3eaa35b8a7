/*
 * Forwards requestId and the JSON body to depositService.getMoneyDeposit and returns its result
 * unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getMoneyDeposit(requestId: String, body: JsonObject) =
    depositService.getMoneyDeposit(requestId, body)

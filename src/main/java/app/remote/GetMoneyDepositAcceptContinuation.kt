/*
 * Forwards requestId and the JSON body to depositService.acceptGetMoneyDeposit and returns its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getMoneyDepositAccept(requestId: String, body: JsonObject) =
    depositService.acceptGetMoneyDeposit(requestId, body)

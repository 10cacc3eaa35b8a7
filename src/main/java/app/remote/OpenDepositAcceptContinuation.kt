/*
 * Forwards requestId and the JSON body to depositService.acceptOpenDeposit and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.openDepositAccept(requestId: String, body: JsonObject) =
    depositService.acceptOpenDeposit(requestId, body)

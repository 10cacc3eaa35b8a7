/*
 * Sends the request key and JSON body to depositService.acceptPutMoneyDeposit and returns its
 * result as is.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun putMoneyDepositAcceptCall(
    remote: RemoteDataSource,
    requestKey: String,
    body: JsonObject

) = remote.depositService.acceptPutMoneyDeposit(requestKey, body)

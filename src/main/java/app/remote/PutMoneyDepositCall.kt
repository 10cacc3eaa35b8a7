/*
 * Forwards the request key and JSON body to depositService.putMoneyDeposit, adding nothing.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun putMoneyDepositCall(remote: RemoteDataSource, requestKey: String, body: JsonObject) =
    remote.depositService.putMoneyDeposit(requestKey, body)

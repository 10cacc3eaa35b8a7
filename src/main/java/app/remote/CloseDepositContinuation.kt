/*
 * Forwards requestId and the JSON body to depositService.closeDeposit and returns whatever that
 * call returns.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.closeDeposit(requestId: String, body: JsonObject) =
    depositService.closeDeposit(requestId, body)

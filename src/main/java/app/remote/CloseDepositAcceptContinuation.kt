/*
 * Extension on RemoteDataSource that forwards requestId and the JSON body to
 * depositService.acceptCloseDeposit and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.closeDepositAccept(requestId: String, body: JsonObject) =
    depositService.acceptCloseDeposit(requestId, body)

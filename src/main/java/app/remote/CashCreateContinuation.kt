/*
 * Forwards the token and JSON body unchanged to paymentService.createCashOut, returning its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.infoFirstGetCashCreate(token: String, body: JsonObject) =
    this.paymentService.createCashOut(token, body)

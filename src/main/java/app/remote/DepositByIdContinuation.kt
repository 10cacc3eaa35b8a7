/*
 * Forwards the token and body to depositService.getDepositById, adding nothing of its own.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.depositById(token: String, body: JsonObject) =
    this.depositService.getDepositById(token, body)

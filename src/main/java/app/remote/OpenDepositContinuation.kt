/*
 * Forwards description and the JSON body unchanged to depositService.openDeposit.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.openDeposit(description: String, body: JsonObject) = depositService.openDeposit(description,body)

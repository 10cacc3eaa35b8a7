/*
 * Sends the key and JSON payload unchanged to cardService.getMireLixBalance and returns its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.mireLixBalanceContinuation(key: String, payload: JsonObject) = cardService.getMireLixBalance(key, payload)

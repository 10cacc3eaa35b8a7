/*
 * Sends the key and JSON payload unchanged to cardService.getCardMonitoring and returns its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.cardMonitoringInsideContinuation(key: String, payload: JsonObject) = cardService.getCardMonitoring(key, payload)

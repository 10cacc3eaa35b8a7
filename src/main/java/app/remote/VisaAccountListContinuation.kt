/*
 * Sends the key and JSON payload unchanged to conversionService.getTorraFen and returns its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.visaAccountListContinuation(key: String, payload: JsonObject) = conversionService.getTorraFen(key, payload)

/*
 * Sends the key and JSON payload unchanged to cardService.getCardPdf and returns its result once
 * the call finishes.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.cardInfoPdfShareContinuation(key: String, payload: JsonObject) = cardService.getCardPdf(key, payload)

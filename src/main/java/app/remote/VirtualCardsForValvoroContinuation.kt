package app.remote

import com.google.gson.JsonObject

/**
 * Thin wrapper; argument order key then payload must match getVirtualCards.
 */
suspend fun RemoteDataSource.virtualCardsForValvoroContinuation(key: String, payload: JsonObject) = virtualCardService.getVirtualCards(key, payload)

package app.remote

import com.google.gson.JsonObject

/**
 * Forwards to paymentService.getTransaction with key and payload unchanged.
 */
suspend fun RemoteDataSource.checkAndDetailContinuation(key: String, payload: JsonObject) = paymentService.getTransaction(key, payload)

/*
 * Sends the key and payload straight to spotPaymentService.createPayment and returns whatever it
 * yields.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.createPayContinuation(key: String, payload: JsonObject) = spotPaymentService.createPayment(key, payload)

/*
 * Sends the key and payload to paymentService.createPayment, which is a different call from
 * spotPaymentService.createPayment.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.createPaymentContinuation(key: String, payload: JsonObject) = paymentService.createPayment(key, payload)

/*
 * Forwards the query and JSON body unchanged to paymentService.getLastOperationPayment.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getpayplatejPayment(query: String, body: JsonObject) = paymentService.getLastOperationPayment(query, body)

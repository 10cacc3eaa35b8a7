package app.remote

import com.google.gson.JsonObject

/**
 * Forwards to velvitroService.acceptPayment, distinct from spotPaymentService.acceptPayment used
 * by acceptPay.
 */
suspend fun RemoteDataSource.acceptCreditPayment(query: String, body: JsonObject) = velvitroService.acceptPayment(query, body)

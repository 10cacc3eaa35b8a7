package app.remote

import com.google.gson.JsonObject

/**
 * Uses spotPaymentService, not velvitroService; keep the two acceptPayment calls apart.
 */
suspend fun RemoteDataSource.acceptPay(query: String,body: JsonObject) = spotPaymentService.acceptPayment(query, body)

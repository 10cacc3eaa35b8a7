package app.remote

import com.google.gson.JsonObject

/**
 * Passes country and body straight through to paymentService.acceptOneTimePayment without changing
 * them.
 */
suspend fun RemoteDataSource.oneTimePaymentAccept(country:String,body: JsonObject) = paymentService.acceptOneTimePayment(country,body)

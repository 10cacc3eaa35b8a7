package app.remote

import com.google.gson.JsonObject

/**
 * Passes country and body straight through to paymentService.acceptOneTimePayment without changing
 * them.
 */
suspend fun RemoteDataSource.oneTimePaymentAccept(country:String,body: JsonObject) = paymentService.acceptOneTimePayment(country,body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class OneTimePaymentAcceptCall(
    private val dataSource: RemoteDataSource,
    private val country: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<JsonObject> {
    override suspend fun invoke() = dataSource.oneTimePaymentAccept(country, body)
}

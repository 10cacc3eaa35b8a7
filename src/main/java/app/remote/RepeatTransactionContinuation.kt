package app.remote

import com.google.gson.JsonObject

/**
 * Repeats a non-P2P transaction; repeatP2Prequest is the P2P counterpart on the same service.
 */
suspend fun RemoteDataSource.repeatTransaction(query: String, body: JsonObject) = paymentService.repeatTransaction(query, body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class RepeatTransactionContinuation(
    private val dataSource: RemoteDataSource,
    private val query: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.repeatPaymentResponse.RepeatPaymentResponse> {
    override suspend fun invoke() = dataSource.repeatTransaction(query, body)
}

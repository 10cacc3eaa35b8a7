package app.remote

import com.google.gson.JsonObject

/**
 * The recent-payments call as an object that the result helpers run: it answers with the server's
 * response.
 */
class RecentPaymentContinuation(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val payload: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.RecentPaymentModel> {
    override suspend fun invoke() = dataSource.paymentService.getRecentPayments(key, payload)
}

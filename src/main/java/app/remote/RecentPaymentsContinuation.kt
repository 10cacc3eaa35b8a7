/*
 * Captures token and payload at construction; every invoke issues paymentService.getRecentPayments
 * with them and returns the RecentPaymentModel Response as received.
 */
package app.remote

import com.google.gson.JsonObject

class RecentPaymentsContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.RecentPaymentModel> {

    override suspend fun invoke() = repository.paymentService.getRecentPayments(token, payload)

}

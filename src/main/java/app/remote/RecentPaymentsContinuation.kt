package app.remote

import com.google.gson.JsonObject

class RecentPaymentsContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) {

    suspend operator fun invoke() = repository.paymentService.getRecentPayments(token, payload)

}

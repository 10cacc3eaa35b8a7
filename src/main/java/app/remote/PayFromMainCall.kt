package app.remote

import com.google.gson.JsonObject

class PayFromMainCall(
    private val dataSource: RemoteDataSource,
    private val paymentId: String,
    private val request: JsonObject
) {

    /**
     * Sends this payment's request to the payment service on every invocation.
     */
    suspend operator fun invoke() = dataSource.paymentService.getPayFromMain(paymentId, request)
}

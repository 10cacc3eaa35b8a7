package app.remote

import com.google.gson.JsonObject

class GetCreditInfoCall(
    private val dataSource: RemoteDataSource,
    private val clientId: String,
    private val request: JsonObject
) {

    /**
     * Suspends until credit info for this client and request returns.
     */
    suspend operator fun invoke() = dataSource.paymentService.getCreditInfo(clientId, request)
}

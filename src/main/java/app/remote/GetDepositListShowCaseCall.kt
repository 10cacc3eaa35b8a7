package app.remote

import com.google.gson.JsonObject

class GetDepositListShowCaseCall(
    private val dataSource: RemoteDataSource,
    private val clientId: String,
    private val request: JsonObject
) {

    /**
     * Suspends until the showcase deposit list for this client returns.
     */
    suspend operator fun invoke() = dataSource.depositService.getShowcaseDepositList(clientId, request)
}

/*
 * Holds a client id and JSON request. When invoked, it asks depositService for the showcase
 * deposit list model.
 */
package app.remote

import com.google.gson.JsonObject

class GetDepositListShowCaseCall(
    private val dataSource: RemoteDataSource,
    private val clientId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.deposit.allDeposit.newDeposit.ShowCaseScreenNewDepositListDataModel> {

    /**
     * The arguments are fixed at construction, so a second invocation sends the same id and the
     * same request object.
     */
    override suspend fun invoke() = dataSource.depositService.getShowcaseDepositList(clientId, request)
}

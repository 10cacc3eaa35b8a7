/*
 * Each invoke passes the captured token and JSON body to depositService.getMyDeposits and returns
 * its Retrofit Response without inspecting it.
 */
package app.remote

import com.google.gson.JsonObject

class DepositListFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.AllMyDepositListModel> {
    override suspend fun invoke() =
        dataSource.depositService.getMyDeposits(token, body)
}

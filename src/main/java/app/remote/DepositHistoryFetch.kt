/*
 * Packages depositService.getDepositHistory with a fixed token and JSON body into a suspend
 * function, so callers can invoke it without those arguments.
 */
package app.remote

import com.google.gson.JsonObject

class DepositHistoryFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.deposit.allDeposit.history.DepositHistoryDataModel> {
    override suspend fun invoke() =
        dataSource.depositService.getDepositHistory(token, body)
}

/*
 * Packages a deposit-list request as a no-argument suspend function; the constructor fixes both
 * arguments, and each invoke calls depositService with them.
 */
package app.remote

import com.google.gson.JsonObject

class AllDepositListCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.deposit.allDeposit.allDepositList.AllDepositListDataModel> {
    override suspend fun invoke() = dataSource.depositService.getDepositList(firstString, jsonBody)
}

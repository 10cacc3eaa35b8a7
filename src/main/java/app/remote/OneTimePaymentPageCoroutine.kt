/*
 * Binds a string and a JSON body to the one-time pay page request from paymentService, which runs
 * when this suspend function is invoked.
 */
package app.remote

import com.google.gson.JsonObject

class OneTimePaymentPageCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.oneTimePay.ui.OneTimePayUiModel> {
    override suspend fun invoke() = dataSource.paymentService.getOneTimePayPage(firstString, jsonBody)
}

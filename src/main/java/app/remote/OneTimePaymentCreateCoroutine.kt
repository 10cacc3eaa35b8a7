/*
 * Binds a string and a JSON body to creating a one-time payment; every invoke calls
 * createOneTimePayment again with the same arguments.
 */
package app.remote

import com.google.gson.JsonObject

class OneTimePaymentCreateCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate.OneTimePaymentCreateModel> {
    override suspend fun invoke() = dataSource.paymentService.createOneTimePayment(firstString, jsonBody)
}

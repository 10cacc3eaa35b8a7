/*
 * Stores a request string and a JSON body, then fetches bills through spotPaymentService each time
 * it is invoked.
 */
package app.remote

import com.google.gson.JsonObject

class BillsContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.spotPayment.bills.BillsResponseModel> {
    override suspend fun invoke() =
        dataSource.spotPaymentService.getBills(text, body)
}

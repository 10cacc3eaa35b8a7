/*
 * Binds a client id and JSON request into a suspend function that fetches CreditInfo from
 * paymentService when invoked.
 */
package app.remote

import com.google.gson.JsonObject

class GetCreditInfoCall(
    private val dataSource: RemoteDataSource,
    private val clientId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.credit.creditInfo.CreditInfo> {

    /**
     * No exception is caught here, so any failure from getCreditInfo reaches the caller.
     */
    override suspend fun invoke() = dataSource.paymentService.getCreditInfo(clientId, request)
}

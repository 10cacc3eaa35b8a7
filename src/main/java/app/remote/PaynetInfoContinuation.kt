/*
 * Stores token and payload so paymentService.getPaynetInfo can be rerun by invoking this object,
 * which returns a Response typed as PaynetInfo.
 */
package app.remote

import com.google.gson.JsonObject

class PaynetInfoContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo> {

    override suspend fun invoke() = repository.paymentService.getPaynetInfo(token, payload)

}

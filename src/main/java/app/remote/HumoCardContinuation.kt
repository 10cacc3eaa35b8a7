/*
 * Invoking this suspend lambda calls paymentService.getTorviNoInfo with the stored token and
 * payload and returns a Response typed as TorviNoInfo.
 */
package app.remote

import com.google.gson.JsonObject

class HumoCardContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoInfo> {

    override suspend fun invoke() = repository.paymentService.getTorviNoInfo(token, payload)

}

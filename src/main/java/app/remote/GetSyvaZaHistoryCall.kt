/*
 * Has the same shape as GetSyvaZaDatesCall, but sends the queue id and body to
 * syvaZaService.getHistory.
 */
package app.remote

import com.google.gson.JsonObject

class GetSyvaZaHistoryCall(
    private val dataSource: RemoteDataSource,
    private val queueId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.data.base.BaseResponse<uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaHistoryResponse>> {

    /**
     * The typed result is SyvaZaHistoryResponse, nested inside BaseResponse, which is nested
     * inside the Retrofit Response.
     */
    override suspend fun invoke() = dataSource.syvaZaService.getHistory(queueId, request)
}

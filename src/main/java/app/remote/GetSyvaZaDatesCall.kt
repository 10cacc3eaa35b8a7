/*
 * Defers a syvaZaService.getDates call for one queue id and JSON body, with the result wrapped in
 * BaseResponse.
 */
package app.remote

import com.google.gson.JsonObject

class GetSyvaZaDatesCall(
    private val dataSource: RemoteDataSource,
    private val queueId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.data.base.BaseResponse<uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaDatesAndTimesResponse>> {

    /**
     * Callers must unwrap both the Retrofit Response and the BaseResponse to reach
     * SyvaZaDatesAndTimesResponse.
     */
    override suspend fun invoke() = dataSource.syvaZaService.getDates(queueId, request)
}

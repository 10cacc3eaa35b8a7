/*
 * Binds token and payload; each invoke calls syvaZaService.getTimes and returns a
 * SyvaZaDatesAndTimesResponse wrapped first in BaseResponse, then in a Response.
 */
package app.remote

import com.google.gson.JsonObject

class SyvaZaTimesContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.data.base.BaseResponse<uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaDatesAndTimesResponse>> {

    override suspend fun invoke() = repository.syvaZaService.getTimes(token, payload)

}

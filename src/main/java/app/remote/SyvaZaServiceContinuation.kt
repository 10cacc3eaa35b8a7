/*
 * Binds token and payload into a suspend lambda whose invoke calls syvaZaService.getService,
 * giving a SyvaZaServiceResponse inside BaseResponse inside a Response.
 */
package app.remote

import com.google.gson.JsonObject

class SyvaZaServiceContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.data.base.BaseResponse<uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaServiceResponse>> {

    override suspend fun invoke() = repository.syvaZaService.getService(token, payload)

}

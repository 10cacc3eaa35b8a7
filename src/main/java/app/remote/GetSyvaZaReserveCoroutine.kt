/*
 * Holds an authcode and JSON body and, when invoked, sends them to syvaZaService.confirm,
 * returning the Retrofit response with its typed reserve body.
 */
package app.remote

import com.google.gson.JsonObject

class GetSyvaZaReserveCoroutine(
    private val repository: RemoteDataSource,
    private val authcode: String,
    private val json: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.data.base.BaseResponse<uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaReserveResponse>> {
    override suspend fun invoke() = repository.syvaZaService.confirm(authcode, json)
}

/*
 * Wraps checkGuarantorSmsCode with its key and body as a no-argument suspend function. The raw
 * Retrofit response is returned, so callers check its status.
 */
package app.remote

import com.google.gson.JsonObject

class CheckGuarantSmsCodeCall(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.data.base.BaseResponse<uz.agrobank.mobile.data.networkModels.response.velvitro.VelviTroGuarantorSmsCodeResponse>> {
    override suspend fun invoke() = dataSource.velvitroService.checkGuarantorSmsCode(key, body)
}

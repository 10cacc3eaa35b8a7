/*
 * Defers syvaZaService.deleteApp with a stored key and body. Each invocation sends it again and
 * returns the raw response.
 */
package app.remote

import com.google.gson.JsonObject

class DeleteQueueCall(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.data.base.BaseResponse<kotlin.Unit>> {
    override suspend fun invoke() = dataSource.syvaZaService.deleteApp(key, body)
}

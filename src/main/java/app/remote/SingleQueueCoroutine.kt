package app.remote

import com.google.gson.JsonObject

/**
 * Both arguments are fixed at construction; build another instance for another queue.
 */
class SingleQueueCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.data.base.BaseResponse<uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaSingleResponse>> {
    /**
     * Passes arguments straight through; errors from syvaZaService reach the caller
     * unchanged.
     */
    override suspend fun invoke() = dataSource.syvaZaService.getSingleQueue(firstString, jsonBody)
}

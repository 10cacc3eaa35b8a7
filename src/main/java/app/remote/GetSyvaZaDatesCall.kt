package app.remote

import com.google.gson.JsonObject

class GetSyvaZaDatesCall(
    private val dataSource: RemoteDataSource,
    private val queueId: String,
    private val request: JsonObject
) {

    /**
     * Queue dates fetched fresh each call; the arguments never change after construction.
     */
    suspend operator fun invoke() = dataSource.syvaZaService.getDates(queueId, request)
}

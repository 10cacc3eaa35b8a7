package app.remote

import com.google.gson.JsonObject

class GetSyvaZaHistoryCall(
    private val dataSource: RemoteDataSource,
    private val queueId: String,
    private val request: JsonObject
) {

    /**
     * History fetched anew each call with the arguments fixed at construction.
     */
    suspend operator fun invoke() = dataSource.syvaZaService.getHistory(queueId, request)
}

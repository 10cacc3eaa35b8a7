package app.remote

import com.google.gson.JsonObject

class MireLixDeleteCall(
    private val dataSource: RemoteDataSource,
    private val cardId: String,
    private val request: JsonObject
) {

    /**
     * Each call sends one delete request, so invoking twice repeats it.
     */
    suspend operator fun invoke() = dataSource.cardService.deleteMireLix(cardId, request)
}

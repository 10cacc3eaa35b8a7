package app.remote

import com.google.gson.JsonObject

class MireLixSetCall(
    private val dataSource: RemoteDataSource,
    private val cardId: String,
    private val request: JsonObject
) {

    /**
     * Sends the stored limits; calling again repeats the same request.
     */
    suspend operator fun invoke() = dataSource.cardService.setMireLix(cardId, request)
}

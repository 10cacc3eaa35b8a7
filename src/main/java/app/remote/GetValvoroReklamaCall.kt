package app.remote

import com.google.gson.JsonObject

class GetValvoroReklamaCall(
    private val dataSource: RemoteDataSource,
    private val placeId: String,
    private val request: JsonObject
) {

    /**
     * Suspends until the showcase service returns content for this place.
     */
    suspend operator fun invoke() = dataSource.showCaseService.getReklama(placeId, request)
}

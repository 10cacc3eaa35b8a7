package app.remote

import com.google.gson.JsonObject

class UpdateServiceToHomeCall(
    private val dataSource: RemoteDataSource,
    private val serviceId: String,
    private val request: JsonObject
) {

    /**
     * Suspends until the home service update returns; call from a coroutine.
     */
    suspend operator fun invoke() = dataSource.myHomeService.updateHomeService(serviceId, request)
}

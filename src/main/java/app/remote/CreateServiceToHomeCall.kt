package app.remote

import com.google.gson.JsonObject

class CreateServiceToHomeCall(
    private val dataSource: RemoteDataSource,
    private val serviceId: String,
    private val request: JsonObject
) {

    /**
     * Every invocation issues another create request with the same request body.
     */
    suspend operator fun invoke() = dataSource.myHomeService.createHomeService(serviceId, request)
}

package app.remote

import com.google.gson.JsonObject

/**
 * Asks for the services saved under one home; answers with the server's response.
 */
class GetAllServicesToHomeCall(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<home.response.GetMyHomeResponse> {
    override suspend fun invoke() = dataSource.myHomeService.getHomeService(token, body)
}

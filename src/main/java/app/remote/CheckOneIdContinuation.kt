package app.remote

import com.google.gson.JsonObject

/**
 * Suspends on checkOneId; any failure from that call reaches the caller unhandled.
 */
suspend fun checkOneId(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.eEServiceInterface.checkOneId(token, body);

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class CheckOneIdContinuation(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<JsonObject> {
    override suspend fun invoke() = checkOneId(dataSource, token, body)
}

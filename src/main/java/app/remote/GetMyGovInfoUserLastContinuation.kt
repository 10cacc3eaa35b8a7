package app.remote

import com.google.gson.JsonObject

class GetMyGovInfoUserLastContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) {
    /**
     * Each invocation issues a new request with the same stored text and body.
     */
    suspend operator fun invoke() =
        dataSource.eEServiceInterface.getMyGovInfoUserLast(text, body)
}

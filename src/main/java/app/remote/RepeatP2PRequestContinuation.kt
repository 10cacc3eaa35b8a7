package app.remote

import com.google.gson.JsonObject

/**
 * Repeats a P2P transfer through paymentService, not p2pInterface, despite the P2P name.
 */
suspend fun RemoteDataSource.repeatP2Prequest(query: String, body: JsonObject) = paymentService.repeatP2PTransaction(query, body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class RepeatP2PRequestContinuation(
    private val dataSource: RemoteDataSource,
    private val query: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<model.RepeatP2PResponse> {
    override suspend fun invoke() = dataSource.repeatP2Prequest(query, body)
}

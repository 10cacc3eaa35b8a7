package app.remote

import com.google.gson.JsonObject

/**
 * Accepts a P2P transfer via p2pInterface, unlike repeatP2Prequest which uses paymentService.
 */
suspend fun RemoteDataSource.getP2PAccept(query: String, body: JsonObject) = p2pInterface.acceptP2p(query, body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class GetP2PAcceptContinuation(
    private val dataSource: RemoteDataSource,
    private val query: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<JsonObject> {
    override suspend fun invoke() = dataSource.getP2PAccept(query, body)
}

package app.remote

import com.google.gson.JsonObject

/**
 * Accepts a P2P transfer via p2pInterface, unlike repeatP2Prequest which uses paymentService.
 */
suspend fun RemoteDataSource.getP2PAccept(query: String, body: JsonObject) = p2pInterface.acceptP2p(query, body)

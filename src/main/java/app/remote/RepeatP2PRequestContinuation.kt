package app.remote

import com.google.gson.JsonObject

/**
 * Repeats a P2P transfer through paymentService, not p2pInterface, despite the P2P name.
 */
suspend fun RemoteDataSource.repeatP2Prequest(query: String, body: JsonObject) = paymentService.repeatP2PTransaction(query, body)

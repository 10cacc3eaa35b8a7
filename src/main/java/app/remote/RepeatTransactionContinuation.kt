package app.remote

import com.google.gson.JsonObject

/**
 * Repeats a non-P2P transaction; repeatP2Prequest is the P2P counterpart on the same service.
 */
suspend fun RemoteDataSource.repeatTransaction(query: String, body: JsonObject) = paymentService.repeatTransaction(query, body)

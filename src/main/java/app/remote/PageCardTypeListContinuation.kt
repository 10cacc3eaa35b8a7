package app.remote

import com.google.gson.JsonObject

/**
 * Delegates to p2pInterface; the payload content is left entirely to the caller.
 */
suspend fun RemoteDataSource.pageCardTypeListContinuation(key: String, payload: JsonObject) = p2pInterface.getP2pCardTypePage(key, payload)

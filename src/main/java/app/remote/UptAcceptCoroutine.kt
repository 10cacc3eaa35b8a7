/*
 * Wraps p2pInterface.acceptUpt as a no-argument suspend function that sends the stored authcode
 * and JSON each time it is invoked.
 */
package app.remote

import com.google.gson.JsonObject

class UptAcceptCoroutine(
    private val repository: RemoteDataSource,
    private val authcode: String,
    private val json: JsonObject,
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = repository.p2pInterface.acceptUpt(authcode, json)
}

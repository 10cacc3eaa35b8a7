/*
 * Packages depositService.checkUser as a no-argument suspend function; each invoke repeats the
 * request with the stored authcode and JSON.
 */
package app.remote

import com.google.gson.JsonObject

class MyIdCheckUserCoroutine(
    private val repository: RemoteDataSource,
    private val authcode: String,
    private val json: JsonObject,
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() =
        repository.depositService.checkUser(authcode, json)
}

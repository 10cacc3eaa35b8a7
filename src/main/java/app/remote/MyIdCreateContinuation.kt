/*
 * Holds an okhttp3 RequestBody rather than a JsonObject, and each invoke passes it with the token
 * to myIdService.create.
 */
package app.remote

import okhttp3.RequestBody

class MyIdCreateContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: RequestBody
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {

    override suspend fun invoke() = repository.myIdService.create(token, payload)

}

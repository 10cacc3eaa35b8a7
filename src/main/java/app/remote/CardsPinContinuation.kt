/*
 * Binds token and JSON payload once, making a reusable suspend lambda whose every invoke reissues
 * cardService.configureCard with them.
 */
package app.remote

import com.google.gson.JsonObject

class CardsPinContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {

    override suspend fun invoke() = repository.cardService.configureCard(token, payload)

}

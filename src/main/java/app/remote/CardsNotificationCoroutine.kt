/*
 * Wraps cardService.configureCard as a no-argument suspend function, holding the authcode and JSON
 * until a caller invokes it.
 */
package app.remote

import com.google.gson.JsonObject

class CardsNotificationCoroutine(
    private val repository: RemoteDataSource,
    private val authcode: String,
    private val json: JsonObject,
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = repository.cardService.configureCard(authcode, json)
}

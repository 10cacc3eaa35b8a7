/*
 * Wraps a card id and JSON body as a suspend function that calls cardService.updateCard when
 * invoked.
 */
package app.remote

import com.google.gson.JsonObject

class UpdateUserCardCall(
    private val dataSource: RemoteDataSource,
    private val cardId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {

    /**
     * The response body is an untyped JsonObject.
     */
    override suspend fun invoke() = dataSource.cardService.updateCard(cardId, request)
}

/*
 * Wraps a card id and JSON body as a suspend call to cardService.deleteMireLix.
 */
package app.remote

import com.google.gson.JsonObject

class MireLixDeleteCall(
    private val dataSource: RemoteDataSource,
    private val cardId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {

    /**
     * The JsonObject body is left unparsed for the caller.
     */
    override suspend fun invoke() = dataSource.cardService.deleteMireLix(cardId, request)
}

/*
 * Works like MireLixDeleteCall and takes the same inputs, but calls cardService.setMireLix
 * instead.
 */
package app.remote

import com.google.gson.JsonObject

class MireLixSetCall(
    private val dataSource: RemoteDataSource,
    private val cardId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {

    /**
     * The response body stays a raw JsonObject, so callers must read its fields themselves.
     */
    override suspend fun invoke() = dataSource.cardService.setMireLix(cardId, request)
}

/*
 * Binds a key and body to deleteHomeService, returning the response as an untyped JsonObject for
 * the caller to read.
 */
package app.remote

import com.google.gson.JsonObject

class DeleteServiceHomeCall(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = dataSource.myHomeService.deleteHomeService(key, body)
}

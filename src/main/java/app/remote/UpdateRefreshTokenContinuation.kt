package app.remote

import com.google.gson.JsonObject

/**
 * Three arguments forwarded in order; extra sits between key and payload.
 */
suspend fun RemoteDataSource.updateRefreshTokenContinuation(key: String, extra: String, payload: JsonObject) = registerService.refreshToken(key, extra, payload)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class UpdateRefreshTokenContinuation(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val extra: String,
    private val payload: JsonObject,
) : suspend () -> retrofit2.Response<JsonObject> {
    override suspend fun invoke() = dataSource.updateRefreshTokenContinuation(key, extra, payload)
}

package app.remote

import com.google.gson.JsonObject

/**
 * Three arguments forwarded in order; extra sits between key and payload.
 */
suspend fun RemoteDataSource.updateRefreshTokenContinuation(key: String, extra: String, payload: JsonObject) = registerService.refreshToken(key, extra, payload)

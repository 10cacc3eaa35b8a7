package app.remote

import com.google.gson.JsonObject

/**
 * Binds a key and body to registerService.logout, returning the untyped JsonObject response for
 * the caller to inspect.
 */
class UserLogoutCall(private val dataSource: RemoteDataSource, private val key: String, private val body: JsonObject) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = dataSource.registerService.logout(key, body)
}

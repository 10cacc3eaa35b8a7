/*
 * Holds a login, a password and a JSON request. When invoked, it sends all three to
 * registerService.verifyPassword.
 */
package app.remote

import com.google.gson.JsonObject

class PasswordVerifyCall(
    private val dataSource: RemoteDataSource,
    private val login: String,
    private val password: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {

    /**
     * The result comes back with an untyped JsonObject body.
     */
    override suspend fun invoke() = dataSource.registerService.verifyPassword(login, password, request)
}

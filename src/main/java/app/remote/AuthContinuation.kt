/*
 * Stores the sign-up arguments and calls signService.signUp only when invoked, returning the raw
 * Retrofit response.
 */
package app.remote

import com.google.gson.JsonObject

class AuthContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val text2: String,
    val body: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() =
        dataSource.signService.signUp(text, text2, body)
}

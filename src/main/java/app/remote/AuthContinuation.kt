package app.remote

import com.google.gson.JsonObject

class AuthContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val text2: String,
    val body: JsonObject
) {
    /**
     * The response body type is nullable, so callers must handle a null result.
     */
    suspend operator fun invoke() =
        dataSource.signService.signUp(text, text2, body)
}

/*
 * Defers a card PIN-setting request, whose reply is returned as an untyped JsonObject inside the
 * Response.
 */
package app.remote

import com.google.gson.JsonObject

class GetUserCardSetPinCodeContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() =
        dataSource.cardService.setPinCode(text, body)
}

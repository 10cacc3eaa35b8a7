package app.remote

import com.google.gson.JsonObject

class GetUserCardSetPinCodeContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) {
    /**
     * Each invocation sends the stored body again, repeating the pin-code request.
     */
    suspend operator fun invoke() =
        dataSource.cardService.setPinCode(text, body)
}

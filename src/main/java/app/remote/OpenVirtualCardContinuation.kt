package app.remote

import com.google.gson.JsonObject

class OpenVirtualCardContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) {
    /**
     * Arguments are forwarded in constructor order; swapping text and body changes the request
     * sent.
     */
    suspend operator fun invoke() =
        dataSource.virtualCardService.openVirtualCard(text, body)
}

package app.remote

import com.google.gson.JsonObject

class SpotPaymentInfoContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) {
    /**
     * Text and body are fixed at construction and reused on every call.
     */
    suspend operator fun invoke() =
        dataSource.spotPaymentService.getPayInfo(text, body)
}

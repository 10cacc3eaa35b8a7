package app.remote

import com.google.gson.JsonObject

class CardsPinContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) {

    suspend operator fun invoke() = repository.cardService.configureCard(token, payload)

}

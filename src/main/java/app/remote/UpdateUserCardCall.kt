package app.remote

import com.google.gson.JsonObject

class UpdateUserCardCall(
    private val dataSource: RemoteDataSource,
    private val cardId: String,
    private val request: JsonObject
) {

    /**
     * Each invocation resends the same update for this card.
     */
    suspend operator fun invoke() = dataSource.cardService.updateCard(cardId, request)
}

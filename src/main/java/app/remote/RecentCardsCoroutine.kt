/*
 * Defers cardService.getRecentCards behind a no-argument suspend function, returning the Retrofit
 * response typed as RecentCardResponse for the stored authcode and JSON.
 */
package app.remote

import com.google.gson.JsonObject

class RecentCardsCoroutine(
    private val repository: RemoteDataSource,
    private val authcode: String,
    private val json: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.card.recentCards.RecentCardResponse> {
    override suspend fun invoke() = repository.cardService.getRecentCards(authcode, json)
}

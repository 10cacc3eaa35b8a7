package app.remote

import com.google.gson.JsonObject

/**
 * Thin wrapper; argument order key then payload must match getVirtualCards.
 */
suspend fun RemoteDataSource.virtualCardsForValvoroContinuation(key: String, payload: JsonObject) = virtualCardService.getVirtualCards(key, payload)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class VirtualCardsForValvoroContinuation(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val payload: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew.VirtualCardDataModelNew> {
    override suspend fun invoke() = dataSource.virtualCardsForValvoroContinuation(key, payload)
}

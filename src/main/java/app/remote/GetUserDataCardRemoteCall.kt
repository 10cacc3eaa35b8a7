package app.remote

import com.google.gson.JsonObject

/**
 * Sends the card's new data (name, background) and answers with the card as the server now holds it.
 */
class GetUserDataCardRemoteCall(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.card.fonCard.NewFonCardModel> {
    override suspend fun invoke() = dataSource.cardService.updateCardData(token, body)
}

/*
 * Packages a card-list request from conversionService as a no-argument suspend function, with its
 * arguments fixed at construction and passed on each invoke.
 */
package app.remote

import com.google.gson.JsonObject

class AgroCardListCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.conversion.onlineConversion.UzsAndUsdConversionModel> {
    override suspend fun invoke() = dataSource.conversionService.getCardList(firstString, jsonBody)
}

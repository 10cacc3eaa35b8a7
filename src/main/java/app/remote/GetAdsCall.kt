package app.remote

import com.google.gson.JsonObject

/**
 * spot may be null, and the null reaches settingService.getAds as is.
 */
suspend fun RemoteDataSource.getAds(spot:String?,body: JsonObject) = settingService.getAds(spot, body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class GetAdsCall(
    private val dataSource: RemoteDataSource,
    private val spot: String?,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.ad.advertising.AddModel> {
    override suspend fun invoke() = dataSource.getAds(spot, body)
}

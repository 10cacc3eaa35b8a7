package app.remote

import com.google.gson.JsonObject

/**
 * spot may be null, and the null reaches settingService.getAds as is.
 */
suspend fun RemoteDataSource.getAds(spot:String?,body: JsonObject) = settingService.getAds(spot, body)

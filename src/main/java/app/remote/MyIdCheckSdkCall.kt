package app.remote

import com.google.gson.JsonObject

/**
 * Same shape as myIdCheckCall but routed to myIdCheckSdk on the same service.
 */
suspend fun myIdCheckSdkCall(remote: RemoteDataSource, requestKey: String, body: JsonObject) =
    remote.myIdService.myIdCheckSdk(requestKey, body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class MyIdCheckSdkCall(
    private val remote: RemoteDataSource,
    private val requestKey: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.identification.IdentificationInfoModel> {
    override suspend fun invoke() = myIdCheckSdkCall(remote, requestKey, body)
}

package app.remote

import com.google.gson.JsonObject

/**
 * Passes the caller's JSON body through as is; nothing here validates it.
 */
suspend fun myIdCheckCall(remote: RemoteDataSource, requestKey: String, body: JsonObject) =
    remote.myIdService.myIdCheck(requestKey, body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class MyIdCheckCall(
    private val remote: RemoteDataSource,
    private val requestKey: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.identification.IdentificationInfoModel> {
    override suspend fun invoke() = myIdCheckCall(remote, requestKey, body)
}

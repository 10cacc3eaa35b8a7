/*
 * Takes the same inputs and returns the same response model as the last-info variant, but invoking
 * it calls getMyGovInfoUserV2 instead.
 */
package app.remote

import com.google.gson.JsonObject

class GetMyGovInfoUserV2Continuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.eService.myGov.info.UserInfoMyGovModel> {
    override suspend fun invoke() =
        dataSource.eEServiceInterface.getMyGovInfoUserV2(text, body)
}

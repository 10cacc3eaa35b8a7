/*
 * Binds token and JSON body to velvitroService.getVelvitroListValvoro, exposing the call as a
 * suspend function that returns the raw Retrofit Response.
 */
package app.remote

import com.google.gson.JsonObject

class NewVelvitroListFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.credit.velvitroList.NewVelvitroDataModel> {
    override suspend fun invoke() =
        dataSource.velvitroService.getVelvitroListValvoro(token, body)
}

/*
 * Binds three strings and a JSON body to the velvitroService call; invoke passes them in
 * constructor order, so swapping constructor arguments changes which parameter each one reaches.
 */
package app.remote

import com.google.gson.JsonObject

class VelvitroCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val secondString: String,
    private val thirdString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse.GetVelviTroResponse> {
    override suspend fun invoke() = dataSource.velvitroService.getVelvitro(firstString, secondString, thirdString,jsonBody)
}

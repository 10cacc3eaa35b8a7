/*
 * Captures token and JSON body up front; invoking it forwards both to
 * myAutoService.getCarInfoByType and returns the unchanged Retrofit Response.
 */
package app.remote

import com.google.gson.JsonObject

class CarInfoByTypeFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.CarInfoByNumberModel> {
    override suspend fun invoke() =
        dataSource.myAutoService.getCarInfoByType(token, body)
}

/*
 * Invoking it calls myHomeService.createHome with the stored token and JSON body, so invoking
 * twice sends the request twice.
 */
package app.remote

import com.google.gson.JsonObject

class CreateHomeFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.AddMyHomeResponse> {
    override suspend fun invoke() =
        dataSource.myHomeService.createHome(token, body)
}

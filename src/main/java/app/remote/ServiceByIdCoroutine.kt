/*
 * Binds a string and a JSON body to a service lookup from paymentService, which runs when this
 * suspend function is invoked.
 */
package app.remote

import com.google.gson.JsonObject

class ServiceByIdCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.service.serivceById.SerivceById> {
    override suspend fun invoke() = dataSource.paymentService.getServiceById(firstString, jsonBody)
}

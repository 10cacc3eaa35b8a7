/*
 * Captures a service id and JSON body so that myHomeService.createHomeService can run later as a
 * plain suspend function value.
 */
package app.remote

import com.google.gson.JsonObject

class CreateServiceToHomeCall(
    private val dataSource: RemoteDataSource,
    private val serviceId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.AddHomeServiceResponse> {

    /**
     * The body is typed as AddHomeServiceResponse, the same type UpdateServiceToHomeCall returns.
     */
    override suspend fun invoke() = dataSource.myHomeService.createHomeService(serviceId, request)
}

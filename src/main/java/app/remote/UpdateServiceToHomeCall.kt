/*
 * Mirrors CreateServiceToHomeCall, with the same inputs and the same AddHomeServiceResponse type,
 * but calls myHomeService.updateHomeService.
 */
package app.remote

import com.google.gson.JsonObject

class UpdateServiceToHomeCall(
    private val dataSource: RemoteDataSource,
    private val serviceId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.AddHomeServiceResponse> {

    /**
     * The choice between this class and the create variant decides which of the two myHomeService
     * methods is called.
     */
    override suspend fun invoke() = dataSource.myHomeService.updateHomeService(serviceId, request)
}

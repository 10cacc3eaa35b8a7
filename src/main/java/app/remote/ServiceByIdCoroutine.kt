package app.remote

import com.google.gson.JsonObject

/**
 * Body is held by reference; changes before invoke reach the service call.
 */
class ServiceByIdCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) {
    /**
     * Errors from paymentService propagate to the caller, since nothing catches them here.
     */
    suspend operator fun invoke() = dataSource.paymentService.getServiceById(firstString, jsonBody)
}

/*
 * Packages an account id and JSON request as a no-argument suspend function that calls
 * paymentService.createQrCode.
 */
package app.remote

import com.google.gson.JsonObject

class CreateQrCall(
    private val dataSource: RemoteDataSource,
    private val accountId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {

    /**
     * Each invocation sends the request again; this class caches nothing.
     */
    override suspend fun invoke() = dataSource.paymentService.createQrCode(accountId, request)
}
